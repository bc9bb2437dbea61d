/*
 * On onSuccess, sends the unbind-card request. A token-check query built from the saved token goes
 * through buildEncryptedUrl and is fetched with a loading indicator, and the activity gets the
 * reply under request code 1. onFailure sends nothing.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.callback.LoadCallback;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;

class UnbindCardListener implements LoadCallback {
	final AlrelayBindCardActivity activity;

	UnbindCardListener(AlrelayBindCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		String query = ApiRequestBuilder.buildTokenCheckQuery(PrefsUtils
				.getToken(activity));
		String url = ApiRequestBuilder.buildEncryptedUrl(
				"yeepayUnbindcardWithANDROID", query);
		HttpManager.getInstance().getWithLoading(activity, url, activity,
				1);
	}

	@Override
	public void onFailure() {

	}

}
