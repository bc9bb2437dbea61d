/*
 * Lets the user pick one of three risk types and saves the choice to the server through an
 * encrypted request. A tap on the confirm button maps the checked radio button to a level, and
 * HttpManager reports the reply to onSuccess or onFailure; only a reply with statusCode 1 closes
 * the screen and hands the level back in the result.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;

/**
 * 风险评估: 选择风险类型(0 稳健型, 1 成长型, 2 进取型), 确认后保存到服务器, 成功后以结果码101和"level"返回
 */
public class AssessActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

    //返回码, 与MyInfoActivity的请求码相同
    public final int resultCode = 101;
    private RadioGroup levelGroup;
    /**
     * Set in onClick before the request is sent and read again in onSuccess to return it.
     */
    private int level;

    @Override
    public int getLayoutId() {
        return R.layout.activity_assess;
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(new FinishClickListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText("风险评估");
        levelGroup = (RadioGroup) findViewById(R.id.a);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // The three radio button ids map to 0, 1 and 2; with none checked a toast asks for a
        // choice and no request is sent.
        switch (levelGroup.getCheckedRadioButtonId()) {
            case R.id.a_a:
                level = 0;
                break;
            case R.id.a_b:
                level = 1;
                break;
            case R.id.a_c:
                level = 2;
                break;
            default:
                ToastUtils.show(this, "请选择您的风险类型");
                return;
        }
        String query = ApiRequestBuilder.buildRiskQuery(PrefsUtils.getToken(this), String.valueOf(level));
        String url = ApiRequestBuilder.buildEncryptedUrl("riskAssessFromANDROID", query);
        // Request code 0 is the only one used, so the callbacks do not check it.
        HttpManager.getInstance().getWithLoading(this, url, this, 0);
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        BaseBean baseBean = new BaseBean().parse(response.result);
        // Any other statusCode shows the server's message and leaves the screen open for another
        // try.
        if (baseBean.statusCode == 1) {
            Intent intent = new Intent();
            intent.putExtra("level", level);
            setResult(resultCode, intent);
            finish();
        } else {
            ToastUtils.show(this, baseBean.message);
        }
    }

    @Override
    public void onFailure(String msg, int requestCode) {
        // HttpManager has already told the user; the screen stays for another try.
    }
}
