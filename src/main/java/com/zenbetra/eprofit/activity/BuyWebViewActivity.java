/*
 * Displays a payment page in a WebView from the "buy_url" extra, closing at once when that extra
 * is absent.
 */
package com.zenbetra.eprofit.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;

public class BuyWebViewActivity extends BaseActivity {
    WebView webView;
    boolean loaded = false;
    boolean isNewPerson;
    Bundle extras;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_webview;
    }

    @Override
    public void initData() {
        // 从Intent中获取支付地址
        String url = getIntent().getStringExtra("buy_url");

        // A missing URL finishes the activity before any load. The lines below need initViews to
        // have assigned webView already.
        if (url == null) {
            finish();
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void initViews() {
        webView = (WebView) findViewById(R.id.payWebView);
        findViewById(R.id.ivTopLeft).setOnClickListener(
                new BackClickListener(this)
        );
        findViewById(R.id.ivTopRight).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.tvTitle)).setText("支付");

        webView.getSettings().setJavaScriptEnabled(true);
        // isNewPerson is false when the extra is absent.
        isNewPerson = getIntent().getBooleanExtra("is_newperson", false);
        extras = getIntent().getExtras();
        // Because "buy_url" is itself an extra, any intent that gets past the null check in
        // initData also gets this page client.
        if (extras != null) {
            webView.setWebViewClient(new BuyWebPageClient(this));
        }
    }
}
