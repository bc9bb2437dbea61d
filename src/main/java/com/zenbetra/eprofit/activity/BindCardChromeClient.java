/*
 * Watches the bind-card web page: a load reaching full progress marks the activity loaded, and a
 * later page titled "e收益" makes it send a request built from the saved token back to the activity.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;

class BindCardChromeClient extends WebChromeClient {
	final BindCardPageClient pageClient;

	BindCardChromeClient(BindCardPageClient pageClient) {
		this.pageClient = pageClient;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			pageClient.activity.loaded = true;
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		System.out.print(title);
		// The title alone is not enough, because loaded must already be true. A matching title
		// that comes before any load has reached 100 sends no request.
		if (title.equals("e收益") && pageClient.activity.loaded) {
			String query = ApiRequestBuilder.buildTokenQuery(PrefsUtils
					.getToken(pageClient.activity));
			String riskUrl = ApiRequestBuilder.buildEncryptedUrl(
					"userRiskyandbankcardverfyFromANDROID", query);
			// The activity is both context and reply callback, and request code 0 lets it tell
			// this reply apart.
			HttpManager.getInstance().getWithLoading(pageClient.activity,
					riskUrl, pageClient.activity, 0);
		}
	}
}
