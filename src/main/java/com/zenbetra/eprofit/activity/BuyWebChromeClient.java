/*
 * Marks the buy page loaded at full progress. A later page titled "e收益" then shows dialog type 3,
 * built from the activity's extras and answered by BuyResultDialogListener.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenbetra.eprofit.util.UiUtils;

class BuyWebChromeClient extends WebChromeClient {
	final BuyWebPageClient pageClient;

	BuyWebChromeClient(BuyWebPageClient pageClient) {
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
		if (title.equals("e收益") && pageClient.activity.loaded) {
			// Each matching title after loading shows its own dialog, so a repeated title shows
			// another one.
			UiUtils.showBundleDialog(pageClient.activity,
					pageClient.activity.extras, 3, new BuyResultDialogListener(
							this));
		}

	}
}
