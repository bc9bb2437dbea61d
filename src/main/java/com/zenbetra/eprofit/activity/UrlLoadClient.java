/*
 * Keeps every link the page follows inside this web view by loading the requested URL into that
 * same view.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlLoadClient extends WebViewClient {
	final WebViewActivity activity;

	UrlLoadClient(WebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 加载新的url
		view.loadUrl(url);

		// 返回ture，代表事件已处理，事件流到此终止
		return true;
	}

}
