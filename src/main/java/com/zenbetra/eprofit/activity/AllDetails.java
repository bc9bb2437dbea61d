/*
 * Shows the account details screen. initData clears FeatureToggle.enabled, reads the saved token
 * and, if present, requests details with code 0. On a status-1 reply, the raw JSON is saved
 * through PrefsUtils.saveUserInfo and then passed to BaseBean.parseResult with a
 * MyInfoDetailCallback. showDetails turns each amount of a MyInfoDetailBean into a two-decimal
 * figure followed by 元 and fills the nine TextViews that initViews looked up.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.config.FeatureToggle;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MyInfoDetailBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

//账户明细
public class AllDetails extends BaseActivity implements View.OnClickListener, HttpCallback {

    public TextView amountText;
    public TextView availText;
    public TextView totalAmountText;
    public TextView freezeText;
    public TextView interestText;
    public TextView goldText;
    public TextView investIntegralText;
    public TextView couponText;
    public TextView newPersonCouponText;

    private String token;
    String logTag = "AllDetails";
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_details;
    }

    @Override
    public void initData() {
        // enabled is a static field, so clearing it here changes the value for every reader of
        // FeatureToggle.enabled.
        FeatureToggle.enabled = false;
        token = PrefsUtils.getToken(this);
        // A blank token shows the expiry toast and skips loading.
        if (StringUtils.isBlank(token)) {
            ToastUtils.show(this, "您的登录已过期,请重新登录");
        } else {
            loadDetails(token);
        }
    }

    MyInfoDetailBean detailBean;
    /**
     * Each field except avail is a string parsed with Double.parseDouble, so each must hold a
     * numeric text; avail is passed to format as it is.
     */
    void showDetails(MyInfoDetailBean detailBean) {
        //算作两位小数四舍五入
        DecimalFormat format= new DecimalFormat("#####0.00");
        String amount = format.format(Double.parseDouble(detailBean.amount));
        amountText.setText(amount + "元");

        //可用余额
        String avail = format.format(detailBean.avail);
        availText.setText(avail + "元");
        //总投资额
        String totalAmount = format.format(Double.parseDouble(detailBean.totalAmount));
        totalAmountText.setText(totalAmount + "元");
        //冻结资金
        String freeze = format.format(Double.parseDouble(detailBean.freeze));
        freezeText.setText(freeze + "元");
        //累计收益
        String interest = format.format(Double.parseDouble(detailBean.interest));
        interestText.setText(interest + "元");
        //金券收益
        String gold = format.format(Double.parseDouble(detailBean.gold));
        goldText.setText(gold + "元");
        //投资积分
        String investIntegral = format.format(Double.parseDouble(detailBean.totalInvestintegralmoney));
        investIntegralText.setText(investIntegral+"元");
        //优惠券金额
        String coupon = format.format(Double.parseDouble(detailBean.sumcouponnonew));
        couponText.setText(coupon+"元");
        //新手券投资额
        String newPersonCoupon = format.format(Double.parseDouble(detailBean.hcouponnewperson));
        newPersonCouponText.setText(newPersonCoupon+"元");

    }

    /**
     * Parsing is delegated: parseResult gets this activity, a MyInfoDetailCallback and the
     * MyInfoDetailBean type.
     */
    private void parseDetails(String response) {
        new BaseBean().parseResult(this, response,new MyInfoDetailCallback(this), MyInfoDetailBean.class);

    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_title_bar_back).setOnClickListener(this);
        findViewById(R.id.iv_title_bar_icon).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title_bar_bottomtext)).setText("账户明细");

        amountText = (TextView) findViewById(R.id.tv_amount);
        availText = (TextView) findViewById(R.id.tv_avail_money);
        totalAmountText = (TextView) findViewById(R.id.tv_totalamount);
        freezeText = (TextView) findViewById(R.id.tv_freeze);
        interestText = (TextView) findViewById(R.id.tv_interest);
        goldText = (TextView) findViewById(R.id.tv_gold);
        investIntegralText = (TextView) findViewById(R.id.tv_invest_intregral_money);
        couponText = (TextView) findViewById(R.id.tv_all_coupon);
        newPersonCouponText = (TextView) findViewById(R.id.tv_new_person_coupon);

    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        switch (requestCode) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(response.result);
                    // Reading with optString and then Integer.parseInt accepts statusCode sent as
                    // either a number or a string, such as 1 or "1".
                    int statusCode = Integer.parseInt(jsonObject.optString("statusCode"));

                    if (statusCode == 1) {

                        // The whole reply text is stored, not just the parsed bean, before it is
                        // parsed for display.
                        PrefsUtils.saveUserInfo(getApplication(), response.result);
                        parseDetails(response.result);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg, int requestCode) {

    }

    /**
     * The token goes through buildTokenQuery and buildEncryptedUrl for the
     * useraccountDetailsFromANDROID action, and the request is sent with code 0.
     */
    public void loadDetails(String token) {
        String signature = ApiRequestBuilder.buildTokenQuery(token);
        String url = ApiRequestBuilder.buildEncryptedUrl("useraccountDetailsFromANDROID", signature);
        LogUtils.info(logTag, "useraccountDetailsFromANDROID");
        HttpManager.getInstance().getWithLoading(this, url, this, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                onBackPressed();
                break;

        }
    }
}
