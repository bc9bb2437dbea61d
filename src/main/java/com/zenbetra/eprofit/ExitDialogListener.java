/*
 * Exit dialog handler: on success the app ends through exitApp; on failure nothing happens.
 */
package com.zenbetra.eprofit;

import com.zenbetra.eprofit.callback.LoadCallback;

class ExitDialogListener implements LoadCallback {
	final MainActivity activity;

	ExitDialogListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onSuccess() {
		activity.exitApp();
	}

	@Override
	public void onFailure() {
		
	}
}
