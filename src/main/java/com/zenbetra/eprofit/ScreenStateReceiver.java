package com.zenbetra.eprofit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;

/**
 * Registered by MainActivity for screen-on, user-present and close-system-dialogs: the app has
 * been left or the screen woken, so the next resume of a screen asks for the gesture again
 * (BaseActivity.onResume reads isActive).
 */
class ScreenStateReceiver extends BroadcastReceiver {
	final MainActivity activity;

	ScreenStateReceiver(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		UnlockGesturePasswordActivity.isActive = true;
	}
}
