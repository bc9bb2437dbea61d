/*
 * After onSuccess it finishes the unlock screen, clears the static isPatternVisible flag and tells
 * the application's main activity to leave gesture lock; onFailure does nothing.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.callback.LoadCallback;

class UnlockGestureCallback implements LoadCallback{
	final UnlockGesturePasswordActivity activity;
	
	UnlockGestureCallback(UnlockGesturePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		activity.finish();
		UnlockGesturePasswordActivity.isPatternVisible = false;
		MyApplication.getInstance().mainActivity.exitFromGestureLock();
	}

	@Override
	public void onFailure() {
	}

}
