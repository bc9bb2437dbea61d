/*
 * Installs a fresh BindCardChromeClient each time a page finishes, so progress and titles are only
 * watched by one once a first page is done.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BindCardPageClient extends WebViewClient {
	final BindCardActivity activity;

	BindCardPageClient(BindCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.webView.setWebChromeClient(new BindCardChromeClient(this));
	}

}
