/*
 * Installs a fresh EbaoRegisterChromeClient each time a page finishes loading. Progress and title
 * events therefore reach that client only after the first page has finished.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EbaoRegisterWebViewClient extends WebViewClient {
    final EbaoRegisterActivty activity;

    EbaoRegisterWebViewClient(EbaoRegisterActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Each finished page replaces the previous chrome client with a new one that points back
        // to this client.
        activity.webView.setWebChromeClient(new EbaoRegisterChromeClient(this));
    }
}
