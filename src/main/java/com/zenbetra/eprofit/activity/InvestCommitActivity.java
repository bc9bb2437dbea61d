/*
 * Drives the screen where a user enters an amount to invest in one product, may spend points and a
 * coupon, and is then sent to a payment web page. initData reads the product from the intent and
 * requests purchase details, whose response goes to InvestCommitProductCallback; updateBuyInfo
 * then fills the page from buyInfo. validateAmount and validateIntegral set the amountInvalid and
 * integralInvalid flags, which submitInvest reads before it fetches the account. startPayment
 * builds the payment request from investMoney, points and coupon. New-person products bind no
 * input fields and invest the first coupon's amount instead.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.accessor.ProductDetailAccessor;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.adapter.CouponAdapter;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MyInfoDetailBean;
import com.zenbetra.eprofit.domain.ProductBuyBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.MoneyFormat;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;

import java.math.BigDecimal;

/**
 * 标的投资页面
 */
public class InvestCommitActivity extends BaseActivity implements OnClickListener {

    // 当前标的
    private ProductDetailContentBean product;

    private TextView productNameText; // 标的名称
    private TextView issueAmountText;// 发行金额
    private TextView yieldText;// 标的年化收益
    private TextView deadlineText;// 标的投资期限
    private TextView increaseText;// 标的递增

    /**
     * Non-private, like several fields below, so helper classes in the same package can reach it;
     * it is bound only for products that are not new-person, so otherwise it stays null.
     */
    EditText investInput; //投资金额输入框
    private EditText integralInput; //投资积分输入框
    private Button confirmButton; //确认投资按钮
    private Button investButton; //我要投资按钮
    /**
     * Holds the inline reason an amount failed validateAmount; it is cleared to empty when the
     * amount passes or is blank.
     */
    private TextView errorText; // 金额错误时的提示语
    /**
     * Shows either the bare label or the rounded expected profit; validateAmount resets it to the
     * label on every failing branch.
     */
    TextView profitText; // 预计投资收益
    private TextView balanceText; // 我的账户可用余额
    private TextView integralText; // 我的积分
    /**
     * Shows the point-limit hint, a point error, or the cash offset that validateIntegral
     * computes.
     */
    TextView integralHintText; // 积分错误时的提示语
    TextView profitHintText;
    private TextView trialMoneyText; // 新手标可用的体验金
    private TextView newPersonProfitText; // 新手标的预计收益

    // 投资金额
    private double investMoney;
    // 预计获取的收益
    private double expectedProfit;

    /**
     * Bound only for products that are not new-person; from HONEYCOMB onward a layout-change
     * listener is attached to it.
     */
    ScrollView scrollContainer; // 滚动容器
    private View couponRow; // 优惠券
    private View integralRow; // 积分使用区域
    private View integralDivider; // 积分分隔线

    /**
     * The dimmed backdrop of the coupon picker; once showOverlay has run, taps on it go to
     * InvestCommitHideListener.
     */
    View overlayBackground; // 优惠券覆盖背景
    View overlayPanel; // 优惠券面板
    private ListView couponList; // 优惠券列表
    // 屏幕高度
    private int screenHeight = 0;
    // 滚动偏移量
    int scrollOffset = 0;
    // 为true时页面恢复后关闭
    public static boolean shouldFinish = false;
    // 确认按钮是否被点击
    boolean confirmClicked;
    // 软键盘是否升起
    boolean keyboardShown = false;

    // 投资金额是否不合法
    boolean amountInvalid;
    // 积分是否不合法
    boolean integralInvalid;
    // 是否是新手标
    boolean newPerson;
    // 输入框是否已经发生改变
    boolean inputChanged;
    // 是否可以更改输入框
    boolean editEnabled;
    // 是否限制最大积分
    private boolean maxIntegralLimited = false;
    //优惠券覆盖面板是否显示
    boolean overlayShown;
    // 是否使用优惠券
    boolean couponSelected = false;
    // 当前选择使用的优惠券的id
    String couponId;
    int lastIndex;
    // 最近点击的输入框 1 投资金额 2 积分
    int lastClickedInput;
    double availableBalance;
    // 使用优惠券时从支付金额中扣除的数额
    double couponAmount;
    int riskGrade;
    // 后台返回的购买信息
    ProductBuyBean buyInfo;
    // 易宝绑定状态
    double bindState;
    double enteredAmount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invest_commit;
    }

    @Override
    public void initData() {
        // A missing or null "data" extra closes the page before any view is filled.
        product = (ProductDetailContentBean) getIntent().getExtras()
                .getSerializable("data");
        if (product == null) {
            finish();
            return;
        }
        // Relies on initViews having already bound these header views.
        productNameText.setText(product.productname);
        // issueamount is parsed as an int and divided by 10000 with integer division, so 1,250,000
        // shows as 125 and any remainder is dropped.
        issueAmountText
                .setText(Integer.valueOf(product.issueamount) / 10000 + "");
        yieldText.setText(product.expectyield);
        deadlineText.setText(product.deadline);
        increaseText.setText(product.plus);

        // Purchase details arrive asynchronously, so buyInfo stays null until the response is
        // handled, and the checks that read buyInfo depend on that having happened.
        submitProductBuy();

    }

    /**
     * 请求产品购买信息
     */
    private void submitProductBuy() {
        // 获取token
        String token = PrefsUtils.getToken(this);
        // Without a stored token no request is sent, and the page shows only the header data.
        if (token != null) {
            String partUrl = ApiRequestBuilder.buildProductQuery(token, product.productId);
            // The query built from the token and product id is wrapped by buildEncryptedUrl under
            // the buyProductFromANDROID action name.
            String strUrl = ApiRequestBuilder.buildEncryptedUrl("buyProductFromANDROID", partUrl);
            // 获取服务器端购买信息
            HttpManager.getInstance().getWithLoading(this, strUrl,
                    new InvestCommitProductCallback(this), 1);
        }
    }

    /**
     * 解析后台返回的账户信息
     */
    void parseAccountInfo(String result) {
        // Parses the account response into MyInfoDetailBean and passes the result to
        // InvestCommitUserInfoCallback.
        new BaseBean().parseResult(this, result, new InvestCommitUserInfoCallback(this), MyInfoDetailBean.class);
    }


    @Override
    public void initViews() {
        // Clears the static close flag so that a value left by an earlier instance does not close
        // this new page on its first onResume.
        InvestCommitActivity.shouldFinish = false;
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_title).setVisibility(View.GONE);

        productNameText = (TextView) findViewById(R.id.productname_tv);
        issueAmountText = (TextView) findViewById(R.id.tv_issueamount);
        increaseText = (TextView) findViewById(R.id.tv_increase);
        deadlineText = (TextView) findViewById(R.id.tv_deadline);
        yieldText = (TextView) findViewById(R.id.tv_yield);

        findViewById(R.id.tv_hint).setVisibility(View.GONE);

        investButton = (Button) findViewById(R.id.btn_invest);
        investButton.setOnClickListener(this);

        // newPerson decides which layout block is shown and whether any input, coupon or overlay
        // views are bound, and every later use of those views depends on this branch.
        newPerson = getIntent().getBooleanExtra("new_person", false);
        if (newPerson) {
            findViewById(R.id.ll_tab_newman).setVisibility(View.GONE);
            findViewById(R.id.ll_newman).setVisibility(View.VISIBLE);

            trialMoneyText = (TextView) findViewById(R.id.tv_trail_money);
            newPersonProfitText = (TextView) findViewById(R.id.tv_trail_profit);


        } else {

            findViewById(R.id.ll_tab_newman).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_newman).setVisibility(View.GONE);

            scrollContainer = (ScrollView) findViewById(R.id.scrollview);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                scrollContainer.addOnLayoutChangeListener(new InvestCommitLayoutListener(this));
            }

            WindowManager wm = this.getWindowManager();
            // A third of the screen height is kept as scrollOffset; for example, 1920 pixels gives
            // 640.
            screenHeight = wm.getDefaultDisplay().getHeight();
            scrollOffset = screenHeight / 3;

            integralRow = findViewById(R.id.rl_integral_row);
            integralDivider = findViewById(R.id.ll_integral_divider);
            couponRow = findViewById(R.id.rl_coupon_row);
            investInput = (EditText) findViewById(R.id.et_investmoney);
            integralInput = (EditText) findViewById(R.id.et_integral);
            confirmButton = (Button) findViewById(R.id.btn_confirm);
            confirmButton.setOnClickListener(this);
            errorText = (TextView) findViewById(R.id.tv_error);
            integralHintText = (TextView) findViewById(R.id.tv_integrel);
            profitText = (TextView) findViewById(R.id.tv_forecastprofit);
            balanceText = (TextView) findViewById(R.id.tv_finallyavailmoney);
            integralText = (TextView) findViewById(R.id.tv_finallyintegral);
            profitHintText = (TextView) findViewById(R.id.tv_profit_hint);

            overlayBackground = findViewById(R.id.ll_coupon_overlay_bg);
            // Both overlay parts start hidden; showOverlay and onKeyDown switch them together with
            // overlayShown.
            overlayBackground.setVisibility(View.GONE);
            overlayPanel = findViewById(R.id.rl_coupon_overlay_panel);
            overlayPanel.setVisibility(View.GONE);
            couponList = (ListView) findViewById(R.id.rv_coupon);

            errorText.setText("");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // On API 11 and above, a click on the amount field is handled by
                // InvestCommitTabOneListener.
                investInput.setOnClickListener(new InvestCommitTabOneListener(this));
            }

            // Each text change in the amount field goes to InvestCommitAmountWatcher.
            investInput.addTextChangedListener(new InvestCommitAmountWatcher(this));
        }

    }

    /**
     * Requests account data with the stored token; both submitInvest and the confirm button lead
     * here, and confirmClicked is set true only on the confirm path.
     */
    public void fetchMyAccountForInvest() {
        // 获取用户我的账户信息
        String token = PrefsUtils.getToken(this);
        if (token != null) {
            String partUrl = ApiRequestBuilder.buildTokenQuery(token);
            String strUrl = ApiRequestBuilder.buildEncryptedUrl("myAccountFromANDROID", partUrl);
            HttpManager.getInstance().getWithLoading(this, strUrl,
                    new InvestCommitRequestCallback(this), 1);

        }
    }

    /**
     * 校验投资金额是否符合规则
     *
     * @param flag 是否弹出提示
     */
    public void validateAmount(Boolean flag) {
        // Checks run in a fixed order and stop at the first failure: blank, below originmoney,
        // below minLimit, above maxLimit, above buyInfo.plus, then the step rule. flag only
        // decides whether a toast appears, while the inline text and amountInvalid are always
        // updated.
        String temp = investInput.getText().toString();
        // A lone decimal point, which the decimal keyboard lets through, holds no amount either.
        if (StringUtils.isBlank(temp) || ".".equals(temp.trim())) {
            if (flag) {
                ToastUtils.show(this, "您输入的金额不能为空!");
            }
            errorText.setText("");
            profitText.setText("预计收益");
            amountInvalid = true;
        } else {

            double inputMoney = Double.valueOf(investInput.getText().toString());
            // originmoney is compared before the other limits, so an amount below it reports only
            // that message even if other limits also fail.
            if (inputMoney < Double.valueOf(buyInfo.originmoney)) {
                if (flag) {
                    ToastUtils.show(this, "您输入的金额低于起投金额!");
                }
                errorText.setText("您输入的金额低于起投金额");
                profitText.setText("预计收益");
                amountInvalid = true;
            } else if (buyInfo.minLimit != null && !"null".equals(buyInfo.minLimit) && inputMoney < Double.valueOf(buyInfo.minLimit)) {
                if (flag) {
                    ToastUtils.show(this, "您输入的金额低于最低限额!");
                }
                errorText.setText("您输入的金额低于最低限额");
                profitText.setText("预计收益");
                amountInvalid = true;
            } else if (buyInfo.maxLimit != null && !"null".equals(buyInfo.maxLimit) && inputMoney > Double.valueOf(buyInfo.maxLimit)) {
                if (flag) {
                    ToastUtils.show(this, "您输入的金额超出最高限额!");
                }
                errorText.setText("您输入的金额超出最高限额");
                profitText.setText("预计收益");
                amountInvalid = true;
            } else if (inputMoney > Double.valueOf(buyInfo.plus)) {
                if (flag) {
                    ToastUtils.show(this, "您输入的金额超出剩余可投!");
                }
                errorText.setText("您输入的金额超出剩余可投");
                profitText.setText("预计收益");
                amountInvalid = true;
            } else if ((inputMoney - Double.valueOf(buyInfo.originmoney))
                    % Double.valueOf(buyInfo.plusmoney) == 0) {
                // Reaching here means the amount minus originmoney is an exact multiple of
                // plusmoney: with originmoney 100 and plusmoney 100, 300 passes, while 350 leaves
                // 50 and fails.
                amountInvalid = false;
                // investMoney changes only on a passing amount, so after a failure it still holds
                // the last valid value; updateCouponFilter avoids using it by checking
                // amountInvalid first.
                investMoney = inputMoney;

                errorText.setText("");
                // Profit is simple daily interest over two spans counted in whole days, each
                // millisecond timestamp divided by 86,400,000 with long division. The first span
                // runs from the day after buytime to startqixiday, the second from startqixiday to
                // repaymentday. Buying on day 100, starting on day 103 and repaying on day 133
                // gives 2 + 30 = 32 days; at 10,000 and a yield of 8 that is 32 × 800 / 365 ≈
                // 70.14.
                expectedProfit = (Long.valueOf(buyInfo.startqixiday)
                        / (24 * 60 * 60 * 1000)
                        - (Long.valueOf(buyInfo.buytime)
                        / (24 * 60 * 60 * 1000) + 1))
                        * (investMoney
                        * Double.valueOf(buyInfo.expectyield) * 0.01) / 365
                        + (Long.valueOf(buyInfo.repaymentday)
                        / (24 * 60 * 60 * 1000) - Long
                        .valueOf(buyInfo.startqixiday)
                        / (24 * 60 * 60 * 1000))
                        * (investMoney
                        * Double.valueOf(buyInfo.expectyield) * 0.01) / 365;
                // 将收益结果处理为两位小数
                BigDecimal b = new BigDecimal(expectedProfit);
                // HALF_UP rounding to two decimals gives the shown figure, so 70.1369 becomes
                // 70.14; expectedProfit itself keeps the unrounded value.
                double f1 = b.setScale(2, java.math.BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                profitText.setText("预计收益:" + f1 + "元");
            } else {
                if (flag) {
                    ToastUtils.show(this, "请按照正确的递增金额进行递增!");
                }
                errorText.setText("请按照正确的递增金额进行递增");
                profitText.setText("预计收益");
                amountInvalid = true;
            }
        }
    }

    /**
     * 校验使用的积分是否符合要求
     *
     * @param flag 是否弹出提示
     */
    public void validateIntegral(boolean flag) {
        // 若投资金额输入错误,则停止一切后续操作,返回
        if (amountInvalid) {
            // This toast appears whatever flag is, and integralInvalid keeps its previous value
            // because the method returns before setting it.
            ToastUtils.show(this, "请先输入正确的购买金额!");
            return;
        }

        String temp = integralInput.getText().toString();
        // Blank points are allowed and mean no points are used; when a limit applies, the hint
        // goes back to the limit text.
        if (StringUtils.isBlank(temp)) {
            if (maxIntegralLimited) {
                integralHintText.setText("最大积分限制为: " + buyInfo.maxIntegral + "积分");
            } else {
                integralHintText.setText("");
            }
            integralInvalid = false;
        } else {
            double integral = Double.valueOf(temp);
            double totalIntegral = Double.valueOf(buyInfo.integral);
            // Points are checked against the balance first, then against maxIntegral when a limit
            // applies, then against the amount.
            if (integral > totalIntegral) {
                if (flag) {
                    ToastUtils.show(this, "您的积分余额不足");
                }
                integralHintText.setText("您的积分余额不足");
                integralInvalid = true;
            } else {
                if (maxIntegralLimited) {
                    if (integral > Double.valueOf(buyInfo.maxIntegral)) {
                        if (flag) {
                            ToastUtils.show(this, "您输入的积分过多");
                        }
                        integralHintText.setText("您输入的积分过多,最大积分限制为: " + buyInfo.maxIntegral + "积分");
                        integralInvalid = true;
                        return;
                    }
                }
                // Here one hundred points are weighed as one unit of the amount, so 500 points (5)
                // pass against an investment of 1000, but 150,000 points (1500) do not.
                double deduction = integral / 100;
                if (deduction > investMoney) {
                    if (flag) {
                        ToastUtils.show(this, "您输入的积分折扣超出了您的购买金额!");
                    }
                    integralHintText.setText("您输入的积分折扣超出了您的购买金额!");
                    // Clearing the field drops the over-large entry, so a blank field means
                    // startPayment sends zero points.
                    integralInput.setText("");
                    integralInvalid = true;
                    return;
                }
                integralInvalid = false;
                // The shown offset uses useIntegralRate rather than the one-in-a-hundred check
                // above, and startPayment subtracts the same product from the amount.
                integralHintText.setText("冲抵现金" + integral * Double.valueOf(buyInfo.useIntegralRate) + "元  ");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_invest:
                submitInvest();
                break;
            case R.id.rl_coupon_row:
                // Coupon visibility flags are recomputed from the current amount before a fresh
                // adapter is built, so the list reflects the latest valid amount.
                updateCouponFilter();
                couponList.setAdapter(new CouponAdapter(this, buyInfo.concoups));
                showOverlay();
                break;
            case R.id.btn_confirm:
                confirmClicked = true;
                fetchMyAccountForInvest();
                break;
            default:
                break;
        }
    }

    /**
     * 点击“我要投资”按钮的逻辑
     */
    private void submitInvest() {
        // New-person products have no inputs to check and go straight to fetching the account;
        // otherwise an invalid amount stops before points are checked, and both checks show
        // toasts.
        if (!newPerson) {
            validateAmount(true);
            if (amountInvalid) {
                return;
            }
            validateIntegral(true);
            if (integralInvalid) {
                return;
            }
        }
        fetchMyAccountForInvest();
    }

    /**
     * 发起支付
     */
    void startPayment() {
        // deduction ends as the amount actually paid: the entered amount, less points times
        // useIntegralRate, less couponAmount when a coupon is selected. Entering 1000 with 500
        // points at a rate of 0.01 and a coupon of 20 gives 1000 − 5 − 20 = 975, while money still
        // carries investMoney of 1000.
        int integralInt = 0;
        double deduction = 0;
        // 获取用户token
        String token = PrefsUtils.getToken(this);
        String partUrl;
        if (newPerson) {
            // New-person orders send no points and no deduction, only investMoney taken from the
            // first coupon, plus its couponId.
            partUrl = ApiRequestBuilder.buildTenderQuery(token, investMoney, product.productId, 0, 0.0, 0);
            partUrl = partUrl + "&couponid=" + couponId;
        } else {
            String integral = integralInput.getText().toString();
            // The paid amount starts from the field text, not from investMoney; the two agree only
            // when validateAmount passed on the current text.
            deduction += Double.valueOf(investInput.getText().toString());
            int useIntegral = 0;
            if (!(integral == null || "".equals(integral))) {
                integralInt = Integer.valueOf(integral);
                if (integralInt > 0) {
                    useIntegral = 1;
                }
            }
            // 由积分产生的优惠
            if (useIntegral == 1) {
                deduction = deduction
                        - integralInt
                        * Double.valueOf(buyInfo.useIntegralRate);
            }
            if (ProductDetailAccessor.hasAstrict(product)) {
                partUrl = ApiRequestBuilder.buildTenderQuery(token, investMoney, product.productId, useIntegral, deduction, integralInt);
            } else {
                partUrl = ApiRequestBuilder.buildTenderQuery(token, investMoney, product.productId, useIntegral, deduction, integralInt);
            }

            // With a coupon, the query is rebuilt so the deduction includes the coupon reduction,
            // and the coupon id is appended.
            if (couponSelected) {
                deduction = deduction - couponAmount;
                partUrl = ApiRequestBuilder.buildTenderQuery(token, investMoney, product.productId, useIntegral, deduction, integralInt);
                partUrl = partUrl + "&couponid=" + couponId;
            }
        }
        // The query is wrapped under the yeepayInvestFromANDROID action and passed to
        // BuyWebViewActivity as buy_url.
        String strUrl = ApiRequestBuilder.buildEncryptedUrl("yeepayInvestFromANDROID", partUrl);

        Intent intent = new Intent(this, BuyWebViewActivity.class);
        intent.putExtra("buy_url", strUrl);
        intent.putExtra("is_newperson", newPerson);

        Bundle bundle = new Bundle();
        // money carries the investment, invest_money the amount after reductions, and profit the
        // same two-decimal rounding shown on the page.
        bundle.putString("money", String.valueOf(investMoney));
        bundle.putString("invest_money", String.valueOf(deduction));
        BigDecimal b = new BigDecimal(expectedProfit);
        double f1 = b.setScale(2, java.math.BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        bundle.putString("profit", String.valueOf(f1));
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * The overlayShown guard keeps a second tap from restarting the animations or adding the
     * listeners again.
     */
    void showOverlay() {
        if (!overlayShown) {
            overlayBackground.setVisibility(View.VISIBLE);
            overlayPanel.setVisibility(View.VISIBLE);
            overlayBackground.setOnClickListener(new InvestCommitHideListener(this));
            // Giving the panel its own click listener makes it consume taps, so they do not fall
            // through to the backdrop that closes the overlay.
            overlayPanel.setOnClickListener(new InvestCommitNoOpListener(this));
            // The panel starts one panel-height below its resting place and slides up over 300 ms;
            // setFillAfter keeps its end position.
            TranslateAnimation panelAn = new TranslateAnimation(
                    1, 1, overlayPanel.getHeight(), 0);
            panelAn.setDuration(300);
            panelAn.setFillAfter(true);
            overlayPanel.startAnimation(panelAn);
            // The backdrop fades to 0.7 alpha and stays there because of setFillAfter.
            AlphaAnimation bgAn = new AlphaAnimation(0, 0.7f);
            bgAn.setDuration(300);
            bgAn.setFillAfter(true);
            overlayBackground.startAnimation(bgAn);
            overlayShown = true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 每一次返回事件都是先将优惠券的选择面板提前消失
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back first closes an open coupon overlay and consumes the key; only the next back
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (overlayShown) {
                // The fill-after animations are cleared before hiding so they are not kept on the
                // views.
                overlayBackground.clearAnimation();
                overlayPanel.clearAnimation();
                overlayBackground.setVisibility(View.GONE);
                overlayPanel.setVisibility(View.GONE);
                overlayShown = false;
                handled = true;
            } else {
                handled = super.onKeyDown(keyCode, event);
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the page on resume when the static flag is set, resetting the flag first so later
        // instances are not closed too.
        if (shouldFinish) {
            shouldFinish = false;
            finish();
        }
    }

    /**
     * 校验易宝绑定
     */
    final void checkEbaoBinding() {
        // Any bindState other than exactly 1 counts as not bound, and the user is asked to bind
        // through InvestCommitEbaoCallback.
        if (bindState != 1) {
            UiUtils.showConfirmDialog(InvestCommitActivity.this,
                    "您还没有绑定易宝，绑定完易宝才能进行该操作，是否绑定？", "绑定", "取消",
                    new InvestCommitEbaoCallback(this));
        } else { // 已经绑定
            // 跳转易宝操作页面
            Intent intent = new Intent(this, EbaoOperateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            // Passes the available balance as a double; updateBuyInfo replaces a missing avail
            // with "0", so this parses when that has run first.
            bundle.putDouble("avail", Double.valueOf(buyInfo.avail));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 优惠券根据金额进行过滤
     *
     * @param scale 可显示优惠券的最大金额
     */
    private void filterCouponsByAmount(int scale) {
        // Every coupon is re-marked, so one hidden for a smaller amount shows again when the
        // amount grows. The comparison is inclusive: with scale 100, a coupon of 100 shows and one
        // of 120 is hidden.
        for (int i = 0; i < buyInfo.concoups.size(); i++) {
            if (Double.valueOf(buyInfo.concoups.get(i).couponamount) <= scale) {
                buyInfo.concoups.get(i).isShow = true;
            } else {
                buyInfo.concoups.get(i).isShow = false;
            }
        }
    }

    /**
     * 更新可用优惠券的显示情况
     */
    private void updateCouponFilter() {
        // An invalid amount uses a cap of 0, so only coupons whose amount is 0 or less stay
        // visible.
        if (amountInvalid) {
            filterCouponsByAmount(0);
        } else {
            // Tiers map the valid amount to a coupon cap: 12,000 falls in 10,000–20,000 and shows
            // coupons up to 100; below 1000 the cap is 0, and from 50,000 it is 500000.
            if (investMoney >= 50000) {
                filterCouponsByAmount(500000);
            } else if (investMoney >= 20000 && investMoney < 50000) {
                filterCouponsByAmount(200);
            } else if (investMoney >= 10000 && investMoney < 20000) {
                filterCouponsByAmount(100);
            } else if (investMoney >= 5000 && investMoney < 10000) {
                filterCouponsByAmount(50);
            } else if (investMoney >= 2000 && investMoney < 5000) {
                filterCouponsByAmount(20);
            } else if (investMoney >= 1000 && investMoney < 2000) {
                filterCouponsByAmount(10);
            } else {
                filterCouponsByAmount(0);
            }
        }
    }

    // 更新购买信息
    final void updateBuyInfo() {

        //后台返回购买信息后,刷新本页面的账户信息
        if (buyInfo != null) {

            // For new-person products the first coupon becomes the whole investment; with no
            // coupon, investMoney is 0 and couponId is "0".
            if (newPerson) {
                if (buyInfo.concoups != null && buyInfo.concoups.size() > 0) {
                    investMoney = Double.valueOf(buyInfo.concoups.get(0).couponamount);
                    couponId = buyInfo.concoups.get(0).couponid;
                    trialMoneyText.setText("投资体验金：" + MoneyFormat.format(investMoney) + "元");
                    // Uses the same two-span day count as validateAmount, applied to the coupon
                    // amount.
                    expectedProfit = (Long.valueOf(buyInfo.startqixiday)
                            / (24 * 60 * 60 * 1000)
                            - (Long.valueOf(buyInfo.buytime)
                            / (24 * 60 * 60 * 1000) + 1))
                            * (investMoney
                            * Double.valueOf(buyInfo.expectyield) * 0.01) / 365
                            + (Long.valueOf(buyInfo.repaymentday)
                            / (24 * 60 * 60 * 1000) - Long
                            .valueOf(buyInfo.startqixiday)
                            / (24 * 60 * 60 * 1000))
                            * (investMoney
                            * Double.valueOf(buyInfo.expectyield) * 0.01) / 365;
                    // 将收益结果处理为两位小数
                    BigDecimal b = new BigDecimal(expectedProfit);
                    double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    newPersonProfitText.setText("预计收益：" + f1 + "元");
                } else {
                    investMoney = 0;
                    couponId = "0";


                }
            } else {


                // 有积分限制时,限制最大积分的使用
                if (ProductDetailAccessor.hasAstrict(buyInfo)) {
                    // maxIntegralLimited is only ever set to true, so once a limit applies it
                    // stays for this page.
                    maxIntegralLimited = true;
                }

                // A missing balance, including the text "null", becomes "0", so the balance line
                // and the parse in checkEbaoBinding get a number.
                if (buyInfo.avail == null || "".equals(buyInfo.avail) || "null".equals(buyInfo.avail)) {
                    buyInfo.avail = "0";
                }

                balanceText.setText("可用余额：" + buyInfo.avail + "元");

                // The points row appears only when the response carries a points balance;
                // otherwise the point field gets no click or text listeners.
                if (buyInfo.integral != null) {
                    integralRow.setVisibility(View.VISIBLE);
                    integralDivider.setVisibility(View.VISIBLE);
                    integralText.setText("可用积分：" + buyInfo.integral + "积分");
                    if (maxIntegralLimited) {
                        integralHintText.setText("最大积分限制为: " + buyInfo.maxIntegral + "积分");
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        integralInput.setOnClickListener(new InvestCommitTabTwoListener(this));
                    }
                    // Point edits go to IntegralTextWatcher.
                    integralInput.addTextChangedListener(new IntegralTextWatcher(this));
                } else {
                    integralText.setText("可用积分：0");
                }

                // The coupon row gets its click listener only here, when coupons exist, so
                // onClick's coupon branch is reached only after coupons were present.
                if (buyInfo.concoups != null && buyInfo.concoups.size() > 0) {
                    couponRow.setVisibility(View.VISIBLE);
                    couponRow.setOnClickListener(this);
                    couponList.setAdapter(new CouponAdapter(this,
                            buyInfo.concoups));
                    // Coupon item taps go to InvestCommitCouponClickListener.
                    couponList
                            .setOnItemClickListener(new InvestCommitCouponClickListener(this));
                }
            }
        }

    }
}
