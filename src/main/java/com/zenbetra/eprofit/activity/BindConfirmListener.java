/*
 * Dialog result for binding a referrer: onSuccess makes the AddReferrerActivity save its referrer,
 * while onFailure does nothing.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.callback.LoadCallback;

class BindConfirmListener implements LoadCallback {
	final BindManagerCallback bindCallback;

	BindConfirmListener(BindManagerCallback bindCallback) {
		this.bindCallback = bindCallback;
	}

	@Override
	public void onSuccess() {
		bindCallback.activity.saveReferrer();
	}

	@Override
	public void onFailure() {
	}

}
