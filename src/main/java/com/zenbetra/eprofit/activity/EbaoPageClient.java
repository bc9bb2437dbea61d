/*
 * Installs a fresh EbaoChromeClient on the finishing web view each time a page finishes, so titles
 * are only watched after a first finished page.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EbaoPageClient extends WebViewClient {
	final EbaoOperateActivity activity;

	EbaoPageClient(EbaoOperateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		view.setWebChromeClient(new EbaoChromeClient(this));
	}

}
