/*
 * Shows a web page whose URL comes from the webview intent extra, with JavaScript enabled.
 * TitleChromeClient and UrlLoadClient are given this activity so they can reach titleView and
 * webView. The title-bar back image and the Back key both close the screen.
 */
package com.zenbetra.eprofit.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;

/**
 * 网页浏览界面
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    TextView titleView;
    WebView webView;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // Returns the layout resource for this screen.
        return R.layout.activity_webview;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.title_text_content);
        backButton = (ImageView) findViewById(R.id.title_img_left);
        backButton.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webview_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The URL is read once, in initViews, and a missing extra yields null.
        String url = getIntent().getStringExtra("webview");
        webView.loadUrl(url);
        TitleChromeClient chromeClient = new TitleChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        // Both clients receive this activity and take over callbacks for the page being loaded.
        webView.setWebViewClient(new UrlLoadClient(this));
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back image is handled, and any other view id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.title_img_left:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen; other keys keep their normal action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
