package com.zenbetra.eprofit;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back in the update dialog ends the process, so it never dismisses the dialog; other keys keep
 * their normal action.
 */
class SplashKeyListener implements DialogInterface.OnKeyListener {
	final SplashActivity activity;

	SplashKeyListener(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.exit(0);
		}
		return false;
	}
}
