/*
 * Chrome client that PurchaseWebViewClient installs after a page has loaded. It receives each page
 * title and compares it with a fixed string.
 */
package com.zenbetra.eprofit.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PurchaseWebChromeClient extends WebChromeClient {
    final PurchaseWebViewClient webClient;

    PurchaseWebChromeClient(PurchaseWebViewClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (title.equals("e收益")) {
        }
    }
}
