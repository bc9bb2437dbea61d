/*
 * Offers a bind button that swaps its container for an embedded WebView and loads the encrypted
 * bind-card page, with the saved token in the query. When a code-0 reply arrives, the
 * safety-centre data supplies the card state handed to AlrelayBindCardActivity, which then
 * replaces this screen.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.SafetyCenterBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;

public class BindCardActivity extends BaseActivity implements View.OnClickListener, HttpCallback {
    public final String TAG = "BindCardActivity";
    private LinearLayout bindContainer;
    private ImageView bindCardButton;
    WebView webView;
    boolean loaded = false;

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        switch (requestCode) {
            // The bankcardverfy field is passed on unchanged as "statecard", which the next screen
            // compares against "1", "2" and "3". Finishing here keeps this screen off the back
            // stack.
            case 0: {
                // 获取安全中心数据
                SafetyCenterBean safetyCenter = new BaseBean().parse(response.result).getContent(SafetyCenterBean.class);
                Intent intent = new Intent(this, AlrelayBindCardActivity.class);
                intent.putExtra("statecard", safetyCenter.bankcardverfy);
                startActivity(intent);
                // 结束该界面
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(String msg, int requestCode) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        bindContainer = (LinearLayout) findViewById(R.id.bindContainer);
        bindCardButton = (ImageView) findViewById(R.id.bindCardButton);
        bindCardButton.setOnClickListener(this);
        findViewById(R.id.ivTopLeft).setOnClickListener(this);
        findViewById(R.id.ivTopRight).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.tvTitle)).setText("绑定银行卡");

        webView = (WebView) findViewById(R.id.bindWebView);
        // JavaScript and the page client are set here, before any URL is loaded, so the page
        // loaded on click runs with both.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BindCardPageClient(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bindCardButton:
                // 绑卡
                bindContainer.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // The URL is rebuilt on each click from the current token.
                String url = ApiRequestBuilder.buildEncryptedUrl("yeepayBindcardFromANDROID",
                        ApiRequestBuilder.buildTokenCheckQuery(PrefsUtils.getToken(this)));
                webView.loadUrl(url);
                break;
            case R.id.ivTopLeft:
                finish();
                break;
            default:
                break;
        }
    }

}
