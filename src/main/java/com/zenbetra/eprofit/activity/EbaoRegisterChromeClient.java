/*
 * Watches the registration WebView's load progress and page title. It reveals the activity's
 * submit button once a page has fully loaded and its title matches a fixed value. It reaches the
 * activity through the EbaoRegisterWebViewClient that installs it.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class EbaoRegisterChromeClient extends WebChromeClient {
    final EbaoRegisterWebViewClient webViewClient;

    EbaoRegisterChromeClient(EbaoRegisterWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            // The pending flag stays on after the first full load, so any later page with the
            // matching title also shows the button.
            webViewClient.activity.pending = true;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Both conditions must hold, so a matching title reported before loading reaches 100
        // leaves the button hidden.
        if (title.equals("e收益") && webViewClient.activity.pending) {
            webViewClient.activity.submitButton.setVisibility(View.VISIBLE);
        }
    }
}
