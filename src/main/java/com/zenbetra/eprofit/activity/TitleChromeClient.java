/*
 * Copies each title the web page reports into the activity's title view, after the base
 * WebChromeClient has handled it.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TitleChromeClient extends WebChromeClient {
	final WebViewActivity activity;

	TitleChromeClient(WebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);

		// 设置vebview的title到titleView
		activity.titleView.setText(title);
	}

}
