/*
 * Ends the loading state of PurchaseActivity's web view by hiding the loading mask each time a
 * page finishes.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PurchaseWebViewClient extends WebViewClient {
    final PurchaseActivity activity;

    PurchaseWebViewClient(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.loadingMask.setVisibility(View.GONE);

        // A new chrome client replaces the previous one after every finished page, so title
        // callbacks start only after the first page load.
        WebChromeClient client = new PurchaseWebChromeClient(this);
        activity.webView.setWebChromeClient(client);
    }
}
