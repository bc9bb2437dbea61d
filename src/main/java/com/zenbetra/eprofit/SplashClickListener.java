/*
 * Dialog button handler that skips the update: it opens MainActivity, dismisses the showing
 * dialog, then finishes the splash.
 */
package com.zenbetra.eprofit;

import android.view.View;

import com.zenbetra.eprofit.widget.dialog.MessageDialog;

class SplashClickListener implements View.OnClickListener {
	final SplashActivity activity;

	SplashClickListener(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}
	@Override
	public void onClick(View v) {
		activity.openActivity(activity, MainActivity.class);
		MessageDialog.dismissShowing();
		activity.finish();
	}
}
