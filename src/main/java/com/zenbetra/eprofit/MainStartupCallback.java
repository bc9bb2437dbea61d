/*
 * Handles the account request sent at start-up when a token is saved. A successful reply opens the
 * gesture unlock screen, without reading the reply's body, but only when the lock is enabled in
 * preferences and a pattern is set. A failure does nothing.
 */
package com.zenbetra.eprofit;

import android.content.Intent;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternManager;

class MainStartupCallback implements HttpCallback {
	final MainActivity activity;

	MainStartupCallback(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> httpResponse, int requestId) {
		boolean isLockPatternEnabled = PrefsUtils.isLockPatternEnabled(activity);
		if(isLockPatternEnabled){
			 LockPatternManager mLockPatternManager = activity.app.getLockManager();
	            if (mLockPatternManager.isPatternSet()) {
	            	 Intent intent = new Intent(activity, UnlockGesturePasswordActivity.class);
	                activity.startActivity(intent);
	            }
		}
	}

	@Override
	public void onFailure(String error, int requestId) {
		
	}
}
