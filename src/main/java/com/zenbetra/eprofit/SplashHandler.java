/*
 * Handles the delayed splash message whatever its code: it frees the splash bitmap, opens
 * MainActivity, then finishes the splash.
 */
package com.zenbetra.eprofit;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
	final SplashActivity activity;

	SplashHandler(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		activity.recycleImageView(activity.splashImage);
		activity.openActivity(activity, MainActivity.class);
		
		// 跳转完毕后，结束当前activity
		activity.finish();
	}
}
