package com.zenbetra.eprofit;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back in the update dialog ends the process. Every key is consumed, so keys never dismiss the
 * dialog.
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
		return true;
	}
}
