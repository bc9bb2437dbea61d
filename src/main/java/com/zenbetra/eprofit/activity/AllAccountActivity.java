/*
 * Shows the account overview screen. initViews finds the title, round progress bar and right icon,
 * and wires the back and details buttons. If a saved token exists, it requests the account amounts
 * with request code 0. The reply goes to BaseBean.parseResult with an AccountOverviewCallback and
 * the AccountOverviewBean type. The view fields are public, so code holding this activity can
 * reach them. initData sets the title and hides the right icon, and the details button opens
 * AllDetails.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.Listview.RoundProgressBar;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.AccountOverviewBean;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;

public class AllAccountActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

    private String logTag = "AllAccountActivity";
    public RoundProgressBar progressBar;

    /**
     * The token goes through buildSessionQuery and buildEncryptedUrl for the
     * findfouramountFromANDROID action. The action name is logged and the request is sent with
     * code 0.
     */
    private void loadAccountOverview(String token) {
        String signature = ApiRequestBuilder.buildSessionQuery(token);
        String url = ApiRequestBuilder.buildEncryptedUrl("findfouramountFromANDROID", signature);
        LogUtils.info(logTag, "findfouramountFromANDROID");
        HttpManager.getInstance().getWithLoading(this, url,this, 0);
    }

    public TextView titleText;
    public ImageView rightIcon;
    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        switch (requestCode) {
            case 0:

                // Request code 0, the only one sent here, is passed on to AccountOverviewCallback
                // for handling.
                new BaseBean().parseResult(this, response.result,new AccountOverviewCallback(this), AccountOverviewBean.class);
                break;
        }
    }

    @Override
    public void onFailure(String msg, int requestCode) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_account;
    }

    @Override
    public void initData() {
        // titleText and rightIcon are assigned in initViews, which runs first.
        titleText.setText("账户总览");
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        String token =PrefsUtils.getToken(this);
        titleText = (TextView) findViewById(R.id.tv_title_bar_bottomtext);
        progressBar = (RoundProgressBar)findViewById(R.id.progress);

        rightIcon = (ImageView) findViewById(R.id.iv_title_bar_icon);

        findViewById(R.id.iv_title_bar_back).setOnClickListener(this);
        findViewById(R.id.btn_show_details).setOnClickListener(this);
        // Without a token, no request is sent.
        if (StringUtils.isBlank(token)){
            LogUtils.info(logTag,"还没有登录");
        }else {
            loadAccountOverview(token);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_show_details:
                Intent intent  =new Intent(getApplication(),AllDetails.class);
                startActivity(intent);
                break;
            case R.id.iv_title_bar_back:
                // The title-bar back icon behaves the same as the system back key.
                this.onBackPressed();
                break;
        }
    }
}
