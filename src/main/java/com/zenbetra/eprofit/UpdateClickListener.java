package com.zenbetra.eprofit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenbetra.eprofit.widget.dialog.MessageDialog;

/**
 * First listener of the update dialog, on the 更新 button: open the update's download URL and
 * close the splash.
 */
class UpdateClickListener implements View.OnClickListener {
	final SplashActivity activity;

	UpdateClickListener(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.downloadUrl)));
		MessageDialog.dismissShowing();
		activity.finish();
	}
}
