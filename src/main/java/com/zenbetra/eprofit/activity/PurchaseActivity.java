/*
 * Shows the purchase screen for one product and sends the purchase through a payment page in the
 * WebView. initViews binds the views, turns the points input off, wires the listeners and requests
 * the account data. initData must run after it, because it reads the total amount and the product
 * from the intent extras and fills views that initViews bound. Typed points pass through
 * afterTextChanged, which turns them into a cash discount at 100 points per currency unit and
 * posts it to the handler. The invest button runs submitInvest, which checks the points when
 * payType is 1, builds the tender query, and swaps the info container for the WebView.
 */
package com.zenbetra.eprofit.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.accessor.ProductDetailAccessor;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.config.FeatureToggle;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MyInfoDetailBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要购买界面
 */
public class PurchaseActivity extends BaseActivity implements View.OnClickListener,
        TextWatcher, HttpCallback {

    /**
     * Static, so one value is shared by every instance and outlives the activity; it starts as
     * null.
     */
    public static MyInfoDetailBean accountDetail = null; // 个人资产详情

    public final String TAG = PurchaseActivity.class.getSimpleName();
    private ProductDetailContentBean productBean; // 当前购买的项目详情
    private TextView nameText, rateText, durationText,
            amountText, investMoneyText, progressText; // 项目名称、年利率、存续时间、项目总额、投资金额、项目进度
    TextView payMoneyText, dateText, priceText; // 支付金额

    private Button submitButton; // 提交按钮
    private TextView endDateText; // 购买结束时间
    WebView webView; // 易宝支付界面
    private ProgressBar progressBar; // 完成进度条
    private View progressContainer; // 购买信息界面容器

    private TextView remainText; // 积分使用额度
    private CheckBox agreeCheckBox; // 使用积分勾选框
    EditText pointsInput; // 积分数额输入框
    private TextView tipText; // 积分提示
    /**
     * Compared with the typed points in afterTextChanged and submitInvest; as an int field it is 0
     * until assigned, so any positive entry exceeds the balance until then.
     */
    int maxPoints; // 积分余额
    View loadingMask; // 购买过程中的进度条
    private LinearLayout exchangeLayout; // 积分使用布局
    RelativeLayout pointsLayout = null;

    private Double pointsAmount; // 输入积分的内容
    private Double pointsDiscount; // 输入积分可获得的现金折扣
    Double payAmount;
    /**
     * initData sets this to totalMoney; it is sent as the invest amount only on the points branch
     * of submitInvest.
     */
    Double investAmount = 0.0; // 投资部分的现金额
    /**
     * Copied from the typed value in afterTextChanged and cast to int when the query is built, so
     * 150.7 points are sent as 150.
     */
    double pointsUsed; // 已使用的积分
    /**
     * Chooses the branch in submitInvest; disablePointsInput puts it back to 0.
     */
    int payType; // 支付方式(0正常1积分优惠)
    double totalMoney; // 支付的总金额
    /**
     * Set as the progress bar maximum so the percent from the product maps straight onto it.
     */
    int progressMax = 100; // 进度条最大进度值

    /**
     * Receives what=1 with the discount as obj after a valid entry, and what=3 when the input is
     * blank.
     */
    Handler handler = new PurchaseHandler(this);

    // 显示项目详情
    private void showProductDetail(ProductDetailContentBean bean) {
        // Fills the detail views from the bean; the total is shown twice, as both invest and pay
        // amount, and as a double it prints like "￥1000.0元".
        nameText.setText(ProductDetailAccessor.getProductName(bean));
        rateText.setText(ProductDetailAccessor.getExpectYield(bean) + "%");
        durationText.setText(ProductDetailAccessor.getDeadline(bean));
        amountText.setText(bean.originmoney);
        progressText.setText("项目进度:"
                + ProductDetailAccessor.getPercent(bean) + "%");
        remainText.setText(ProductDetailAccessor.getMaxIntegral(bean));
        progressBar.setProgress(ProductDetailAccessor.getPercent(bean));
        investMoneyText.setText("￥" + totalMoney + "元");
        payMoneyText.setText("￥" + totalMoney + "元");
        String[] dates = ProductDetailAccessor.getShelfDateParts(bean);

        // The end date line is left unset when the accessor gives no date parts; otherwise parts
        // 0, 1 and 2 read as year, month and day.
        if (dates != null) {
            endDateText.setText("购买结束时间：" + dates[0] + "年" + dates[1] + "月"
                    + dates[2] + "日");
        }
    }

    // 解析用户资产数据
    private void parseAccountInfo(String result) {
        BaseBean bean = new BaseBean();
        // Parsing and the update that follows are handed to PurchaseInfoParseCallback, with
        // MyInfoDetailBean as the target class.
        bean.parseResult(PurchaseActivity.this, result, new PurchaseInfoParseCallback(PurchaseActivity.this),
                MyInfoDetailBean.class);
    }

    // 获取用户资产数据
    private void requestAccount() {
        // Cleared here before the account request and set again at the start of submitInvest.
        FeatureToggle.enabled = false;
        String token = PrefsUtils.getToken(this);
        // Without a stored token no request is sent and nothing is shown to the user.
        if (token != null) {
            String query = ApiRequestBuilder.buildTokenQuery(token);
            String url = ApiRequestBuilder.buildEncryptedUrl("myAccountFromANDROID", query);
            LogUtils.info(TAG, "myAccountFromANDROID");
            // Request code 0 sends the reply to the status-checked branch of onSuccess.
            HttpManager.getInstance().getWithLoading(PurchaseActivity.this, url, this,0);
        }
    }

    // 提交购买
    private void submitInvest() {
        FeatureToggle.enabled = true;
        // Returns before the loading mask is shown, so a missing product or a zero total does
        // nothing visible.
        if (productBean == null || totalMoney == 0) {
            return;
        }
        loadingMask.setVisibility(View.VISIBLE);
        String token = PrefsUtils.getToken(PurchaseActivity.this);
        String url = null;
        String query = null;
        // Each rejected check below hides the mask again, since it was shown above.
        if (payType == 1) {    // 如果为积分优惠购买
            if (pointsInput.getText().toString().isEmpty()) {
                ToastUtils.show(this, "积分不能为空");
                loadingMask.setVisibility(View.GONE);
                return;
            }
            // Any value under one point is rejected, e.g. "0.5".
            if (Double.parseDouble(pointsInput.getText().toString()) < 1) {
                ToastUtils.show(this, "您输入的积分不能为0");
                loadingMask.setVisibility(View.GONE);
                return;
            }
            // Points are worth one currency unit per 100, e.g. totalMoney 50 with 6000 points
            // gives 60, which is more than 50 and is rejected.
            if ((Double.parseDouble(pointsInput.getText().toString()) / 100) > totalMoney) {
                ToastUtils.show(this, "您输入的积分过多");
                loadingMask.setVisibility(View.GONE);
                return;
            }
            if (Double.parseDouble(pointsInput.getText().toString()) > maxPoints) {
                ToastUtils.show(this, "您的积分余额不足");
                loadingMask.setVisibility(View.GONE);
                return;
            }
            // Only products with a points limit also cap the entry at getMaxIntegral, parsed as a
            // double.
            if (ProductDetailAccessor.hasAstrict(productBean)) {
                if (Double.parseDouble(pointsInput.getText().toString()) > Double.parseDouble(ProductDetailAccessor.getMaxIntegral(productBean))) {
                    ToastUtils.show(this, "您使用的积分超过了积分使用额度");
                    loadingMask.setVisibility(View.GONE);
                    return;
                } else {
                    // The points sent come from pointsUsed as set in afterTextChanged, not from a
                    // fresh read of the input.
                    query = ApiRequestBuilder.buildTenderQuery(token, totalMoney, productBean.productId, payType, investAmount, (int) pointsUsed);
                }
            } else {
                query = ApiRequestBuilder.buildTenderQuery(token, totalMoney, productBean.productId, payType, investAmount,  (int) pointsUsed);
            }
        } else {
            // A normal purchase sends 0 for both the invest amount and the points.
            query = ApiRequestBuilder.buildTenderQuery(token, totalMoney, productBean.productId, payType,  0, 0);
        }
        url = ApiRequestBuilder.buildEncryptedUrl("yeepayInvestFromANDROID", query);
        LogUtils.info(TAG, "yeepayInvestFromANDROID");
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading the payment URL and then hiding the container leaves the WebView as the only
        // visible content.
        webView.loadUrl(url);
        progressContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Setting a new filter array replaces every earlier filter, including any LengthFilter that
     * afterTextChanged put on.
     */
    final void enablePointsInput() {
        pointsInput.setCursorVisible(true);
        pointsInput.setFilters(new InputFilter[]{new PurchaseNoopInputFilter(PurchaseActivity.this)});
    }

    /**
     * Resetting payType to 0 makes the next submit take the normal, no-points branch.
     */
    final void disablePointsInput() {
        pointsInput.setCursorVisible(false);
        payType = 0;
        pointsInput.setFilters(new InputFilter[]{new PurchaseInputFilter(PurchaseActivity.this)});
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int requestcode) {
        LogUtils.info(TAG, responseInfo.result);
        // Code 0 saves and parses only when statusCode is 1; a missing statusCode gives "" and a
        // NumberFormatException, which is caught and shown as a failure toast.
        if (requestcode == 0) {
            try {
                JSONObject jsonObject = new JSONObject(responseInfo.result);
                String statusCode = jsonObject.optString("statusCode");
                if (Integer.parseInt(statusCode) == 1) {
                    PrefsUtils.saveUserInfo(this, responseInfo.result);
                    parseAccountInfo(responseInfo.result);
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.show(this, "获取数据失败");
            }
        }

        // Code 1 saves and parses the reply with no status check.
        if (requestcode == 1) {
            PrefsUtils.saveUserInfo(this, responseInfo.result);
            parseAccountInfo(responseInfo.result);
        }

    }

    @Override
    public void onFailure(String msg, int requestcode) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = pointsInput.getText().toString();
        // A blank field posts what=3 and stops before Double.valueOf, which would throw on empty
        // text.
        if (StringUtils.isBlank(value)) {
            ToastUtils.show(PurchaseActivity.this, "您输入的积分不能为空");
            Message msg = new Message();
            msg.what = 3;
            handler.sendMessage(msg);
            return;
        }
        pointsAmount = Double.valueOf(value);
        // Over the balance only a toast is shown; the value is still stored and used below.
        if (pointsAmount > maxPoints) {
            ToastUtils.show(PurchaseActivity.this, "您的积分余额不足");
            loadingMask.setVisibility(View.GONE);
        }
        pointsUsed = pointsAmount;
        // Example: 2500 points give a discount of 25.0.
        pointsDiscount = pointsAmount / 100.0;
        // When the discount exceeds the total, the input is capped at its current length so no
        // more digits fit, e.g. "12000" allows 5 characters, and the handler gets no message.
        if (totalMoney - pointsDiscount < 0) {
            ToastUtils.show(PurchaseActivity.this, "您输入的积分过多");
            int length = value.length();
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(length);
            pointsInput.setFilters(filters);
        } else {
            Message msg = new Message();
            msg.obj = pointsDiscount;
            msg.what = 1;
            handler.sendMessage(msg);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getDouble gives 0.0 when the key is missing, which ends in the "数据错误" toast below and
        // makes submitInvest return at once.
        totalMoney = bundle.getDouble("mTotalMoney");    // 获取传过来的总金额
        investAmount = totalMoney;
        productBean = (ProductDetailContentBean) bundle.getSerializable("PdcBean");  // 获取传过来的购买项目

        if (ProductDetailAccessor.hasAstrict(productBean)) {    // 是否有积分使用额度限制
            remainText.setText(ProductDetailAccessor.getMaxIntegral(productBean));
        } else {
            exchangeLayout.setVisibility(View.GONE);
        }

        if (totalMoney > 0 && productBean != null) {
            // The same listener was already set in initViews; this sets it again only when the
            // data is valid.
            findViewById(R.id.button_invest).setOnClickListener(PurchaseActivity.this);
            showProductDetail(productBean);
        } else {
            ToastUtils.show(PurchaseActivity.this, "数据错误");
        }

    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void initViews() {
        findViewById(R.id.title_back_id).setOnClickListener(PurchaseActivity.this);
        findViewById(R.id.title_other_id).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_text_name)).setText("购买");
        submitButton = (Button) findViewById(R.id.button_invest);
        submitButton.setOnClickListener(PurchaseActivity.this);
        exchangeLayout = (LinearLayout) findViewById(R.id.point_used_layout);
        pointsLayout = (RelativeLayout) findViewById(R.id.points_exchange_layout);
        nameText = (TextView) findViewById(R.id.payinfo_name_value_text);
        rateText = (TextView) findViewById(R.id.payinfo_rate_value_text);
        durationText = (TextView) findViewById(R.id.payinfo_duration_value_text);
        amountText = (TextView) findViewById(R.id.payinfo_amount_value_text);
        progressText = (TextView) findViewById(R.id.payinfo_project_progress);
        payMoneyText = (TextView) findViewById(R.id.pay_money_value_text);
        investMoneyText = (TextView) findViewById(R.id.payinfo_invest_total_text);
        progressContainer = findViewById(R.id.purchase_main);
        endDateText = (TextView) findViewById(R.id.payinfo_end_date_text);
        progressBar = (ProgressBar) findViewById(R.id.payinfo_progressbar);
        progressBar.setMax(progressMax);
        loadingMask = findViewById(R.id.loading_mask_layout);  // 加载中进度条
        webView = (WebView) findViewById(R.id.payweb_web);
        remainText = (TextView) findViewById(R.id.by_points_surplus_text);
        priceText = (TextView) findViewById(R.id.pay_price_text);
        dateText = (TextView) findViewById(R.id.pay_date_text);
        // The WebView draws in software while the root view uses a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        findViewById(R.id.purchase_root).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PurchaseWebViewClient(PurchaseActivity.this));   // 设置WebView加载URL时的跳转事件
        agreeCheckBox = (CheckBox) findViewById(R.id.points_agree_checkbox);
        tipText = (TextView) findViewById(R.id.pay_points_tip_text);
        pointsInput = (EditText) findViewById(R.id.pay_point_input);
        pointsInput.addTextChangedListener(PurchaseActivity.this);
        // Starts with points off, so payType is 0 before any checkbox change.
        disablePointsInput();
        agreeCheckBox.setOnCheckedChangeListener(new PurchaseCheckedListener(PurchaseActivity.this));
        // The account request goes out last, once every view it may update is bound.
        requestAccount();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_id:
                PurchaseActivity.this.finish();
                break;
            case R.id.button_invest:
                submitInvest();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
