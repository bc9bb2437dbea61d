/*
 * Installs a fresh BuyWebChromeClient on the activity's web view each time a page finishes, so
 * title watching only starts after a first finished page.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyWebPageClient extends WebViewClient {
	final BuyWebViewActivity activity;

	BuyWebPageClient(BuyWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.webView.setWebChromeClient(new BuyWebChromeClient(this));
	}
}
