/*
 * Account page showing the logged-in user's balances, points and repayment total, with buttons
 * that lead either to login or to the matching screen. On each onResume, and each time the
 * fragment is shown again, initData resets the view for the login state, then the account request
 * (callId 0) and the bank card status request (callId 1) are sent. onSuccess parses these into the
 * static accountInfo and the bankCardStatus field, and showAccountInfo fills the text views. Click
 * handlers read both: top-up needs a verified card and a bound account, while withdrawal checks
 * only binding. Results from child screens return through onActivityResult, which switches tabs or
 * reloads settings in the main activity.
 */
package com.zenbetra.eprofit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.accessor.MyInfoAccessor;
import com.zenbetra.eprofit.activity.AllAccountActivity;
import com.zenbetra.eprofit.activity.CollectActivity;
import com.zenbetra.eprofit.activity.EbaoOperateActivity;
import com.zenbetra.eprofit.activity.InvestManageActivity;
import com.zenbetra.eprofit.activity.LoginActivity;
import com.zenbetra.eprofit.activity.MyCouponActivity;
import com.zenbetra.eprofit.activity.RecordActivity;
import com.zenbetra.eprofit.activity.SettingActivity;
import com.zenbetra.eprofit.activity.TransactionActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BankCardStatusBean;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MyInfoDetailBean;
import com.zenbetra.eprofit.base.BaseFragment;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;
import com.zenbetra.eprofit.widget.textview.FontFitTextView;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的账户
 */
public class MineFragment extends BaseFragment implements OnClickListener, HttpCallback {
    /**
     * Static, so the last parsed account info is shared by every instance and outlives this
     * fragment; it stays null until an account response with statusCode 1 parses.
     */
    public static MyInfoDetailBean accountInfo = null;
    private TextView infoText;
    private TextView userNameText;
    private FontFitTextView totalAssetText;
    private TextView pointText;
    private FontFitTextView availText;
    private FontFitTextView frozenText;
    public final String TAG = "MineFragment";
    private boolean accountRequesting = false;
    private String userId;
    /**
     * Null until the callId 1 response parses, and while it is null top-up shows the bind-card
     * toast.
     */
    private BankCardStatusBean bankCardStatus;

    private void requestBankCardStatus() {
        // Refreshes the userId field from the stored token before building the token query.
        userId = PrefsUtils.getToken(getActivity());
        String key = "userRiskyandbankcardverfyFromANDROID";
        String query = ApiRequestBuilder.buildTokenQuery(userId);
        String url = ApiRequestBuilder.buildEncryptedUrl(key, query);
        // callId 1 sends the answer to parseBankCardStatus.
        HttpManager.getInstance().getWithLoading(context, url, this, 1);
    }

    private void goLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        // Request code 5 has no case in onActivityResult; the page refreshes on return through
        // onResume.
        startActivityForResult(intent, 5);
    }

    /**
     * Bundle "from" is 0 for withdrawal and 1 for top-up (as EbaoOperateActivity reads it), with
     * the available balance in both.
     * Unbound accounts get a confirm dialog whose positive choice opens registration.
     */
    private void startEbaoOperate(int viewId) {
        if (MyInfoAccessor.isBound(accountInfo)) {
            Intent intent = new Intent(context, EbaoOperateActivity.class);
            Bundle bundle = new Bundle();
            // Any other view id leaves the bundle empty but still opens the screen.
            switch (viewId) {
                case R.id.btnWithdawal:
                    bundle.putInt("from", 0);
                    bundle.putDouble("avail", accountInfo.avail);
                    break;
                case R.id.btnTopup:
                    bundle.putInt("from", 1);
                    bundle.putDouble("avail", accountInfo.avail);
                    break;
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            String message = "您还没有绑定易宝，绑定完易宝才能进行该操作，是否绑定？";
            String postiveText = "绑定";
            String negativeText = "取消";
            BindCallback bindCallback = new BindCallback(this);
            UiUtils.showConfirmDialog(context, message, postiveText, negativeText, bindCallback);
        }
    }

    private void parseBankCardStatus(String content) {
        BaseBean base = new BaseBean();
        // parse yields null for a body it cannot read, which leaves bankCardStatus null.
        bankCardStatus = base.parse(content) == null ? null : base.getContent(BankCardStatusBean.class);
    }

    private void parseAccountInfo(String jsonData) {
        BaseBean base = new BaseBean().parse(jsonData);
        // A failed parse clears the shared accountInfo, while the text views keep what they last
        // showed.
        accountInfo = base == null ? null : base.getContent(MyInfoDetailBean.class);
        if (accountInfo != null) {
            showAccountInfo();
        }
    }

    @Override
    protected void initData() {
        // Logged out, the three amounts are zeroed and the info and points are hidden; logged in,
        // the views are only made visible and showAccountInfo supplies the values.
        if (!UiUtils.isLoggedIn(context)) {
            userNameText.setText("未登录");
            infoText.setVisibility(View.INVISIBLE);
            pointText.setVisibility(View.INVISIBLE);
            availText.setText("0元");
            totalAssetText.setText("0元");
            frozenText.setText("0元");
        } else {
            userNameText.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            pointText.setVisibility(View.VISIBLE);
        }
    }

    public void showAccountInfo() {
        infoText.setVisibility(View.VISIBLE);
        pointText.setVisibility(View.VISIBLE);

        // The pattern keeps two decimals and at least one integer digit; for example, 1234.5 shows
        // as "1234.50" and 0.5 as "0.50".
        DecimalFormat format = new DecimalFormat("#####0.00");

        // A non-numeric amount makes parseDouble throw NumberFormatException, which onSuccess
        // catches, so the fields after it are not updated.
        String available = MyInfoAccessor.getAmount(accountInfo);
        String availShow = format.format(Double.parseDouble(available)) + "元";
        availText.setText(availShow);

        String userName = MyInfoAccessor.getUsername(accountInfo);
        userNameText.setText(userName);

        // The total-asset text comes from getAvail, while the available text above comes from
        // getAmount.
        Double avail = MyInfoAccessor.getAvail(accountInfo);
        String totalAssetShow = format.format(avail.doubleValue()) + "元";
        totalAssetText.setText(totalAssetShow);

        pointText.setText(accountInfo.point + "");

        // The text view named frozen shows the total repayment amount.
        String repayment = MyInfoAccessor.getTotalRepayment(accountInfo);
        String repayShow = format.format(Double.parseDouble(repayment)) + "元";
        frozenText.setText(repayShow);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public void requestAccount() {
        if (!accountRequesting) {
            userId = PrefsUtils.getToken(getActivity());
            // Only a null token stops the request here.
            if (userId == null) {
                return;
            }
            String key = "myAccountFromANDROID";
            String query = ApiRequestBuilder.buildTokenQuery(userId);
            String url = ApiRequestBuilder.buildEncryptedUrl(key, query);
            // callId 0 routes the answer to the statusCode check in onSuccess.
            HttpManager.getInstance().getWithLoading(context, url, this, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 3 investment list, 1 favourites, 4 settings. For favourites, a result of
        // 1 to 4 opens the product tab on that product type.
        switch (requestCode) {
            case 3:
                if (resultCode == 1) {
                    // mainActivity is reached through the application singleton; a result of 1
                    // from the investment list switches to the second tab.
                    MyApplication.getInstance().mainActivity.selectSecondTab();
                }
                break;
            case 1:
                if (resultCode >= 1 && resultCode <= 4) {
                    // A result code of 1 to 4 from favourites is passed straight through as the
                    // page to show.
                    MyApplication.getInstance().mainActivity.setPage(resultCode);
                }
                break;
            case 4:
                if (resultCode == 1) {
                    MyApplication.getInstance().mainActivity.reloadSettings();
                }
                break;
        }
    }

    @Override
    protected void initView(View view) {
        View parent = view.findViewById(R.id.top);// 标题栏
        // Hides the layout's top bar and right title area.
        parent.setVisibility(View.GONE);
        View parent2 = view.findViewById(R.id.title_rt_layout);
        parent2.setVisibility(View.GONE);
        TextView textView = (TextView) view.findViewById(R.id.titleTv);
        textView.setText("我的账户");

        View userIv = view.findViewById(R.id.userIv);
        userIv.setOnClickListener(this);

        View dingQiTouziTv = view.findViewById(R.id.dingQiTouziTv);
        dingQiTouziTv.setOnClickListener(this);
        View tiYanJinTv = view.findViewById(R.id.tiYanJinTv);
        tiYanJinTv.setOnClickListener(this);
        View xiTongSheZhiTv = view.findViewById(R.id.xiTongSheZhiTv);
        xiTongSheZhiTv.setOnClickListener(this);
        View btnTopup = view.findViewById(R.id.btnTopup);
        btnTopup.setOnClickListener(this);
        View btnWithdawal = view.findViewById(R.id.btnWithdawal);
        btnWithdawal.setOnClickListener(this);
        View allAccount = view.findViewById(R.id.allAccount);
        allAccount.setOnClickListener(this);
        View zhuanRangTouziTv = view.findViewById(R.id.zhuanRangTouziTv);
        zhuanRangTouziTv.setOnClickListener(this);
        View shouCangJiaTv = view.findViewById(R.id.shouCangJiaTv);
        shouCangJiaTv.setOnClickListener(this);

        availText = (FontFitTextView) view.findViewById(R.id.available);
        userNameText = (TextView) view.findViewById(R.id.userName);
        totalAssetText = (FontFitTextView) view.findViewById(R.id.total_asset);
        pointText = (TextView) view.findViewById(R.id.point);
        frozenText = (FontFitTextView) view.findViewById(R.id.frozen);

        infoText = (TextView) view.findViewById(R.id.info);
        // The available balance and points texts also act as links to their record screens.
        availText.setOnClickListener(this);
        pointText.setOnClickListener(this);
    }

    /**
     * A missing or non-numeric statusCode is caught with JSONException, and changes nothing.
     */
    @Override
    public void onSuccess(ResponseInfo<String> response, int callId) {
        try {
            switch (callId) {
                case 0:
                    JSONObject jsonObject = new JSONObject(response.result);
                    // optString returns the value as text either way, so a number 1 and a string
                    // "1" both pass; any other code is ignored and leaves the page unchanged.
                    int statusCode = Integer.parseInt(jsonObject.optString("statusCode"));
                    if (statusCode == 1) {
                        accountRequesting = false;
                        parseAccountInfo(response.result);
                    }
                    break;
                case 1:
                    parseBankCardStatus(response.result);
                    break;
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message, int callId) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide do not trigger onResume, so showing the fragment again repeats the same
        // refresh here.
        if (!hidden) {
            initData();
            requestAccount();
            requestBankCardStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        requestAccount();
        requestBankCardStatus();
    }

    /**
     * A logged-out session rebuilds the page.
     */
    @Override
    public boolean needsRefresh() {
        return !UiUtils.isLoggedIn(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userIv:
                // A tap on the avatar while logged in does nothing.
                if (!UiUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivityForResult(intent, 5);
                }
                break;
            case R.id.dingQiTouziTv:
                if (UiUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(context, InvestManageActivity.class);
                    startActivityForResult(intent, 3);
                } else {
                    goLogin();
                }
                break;
            case R.id.btnTopup: // 充值
                if (UiUtils.isLoggedIn(context)) {
                    // Top-up first needs bankcardverfy "1" from the card check and then passes the
                    // binding check in startEbaoOperate, whereas withdrawal goes straight to the
                    // binding check.
                    if (bankCardStatus != null && "1".equals(bankCardStatus.bankcardverfy)) {
                        // 充值操作
                        startEbaoOperate(R.id.btnTopup);
                    } else {
                        ToastUtils.show(context, "请先绑定银行卡");
                    }
                } else {
                    goLogin();
                }
                break;
            case R.id.btnWithdawal: // 提现
                if (UiUtils.isLoggedIn(context)) {
                    startEbaoOperate(R.id.btnWithdawal);
                } else {
                    goLogin();
                }
                break;
            case R.id.allAccount: // 全部账户
                if (UiUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(getActivity(), AllAccountActivity.class);
                    startActivity(intent);
                } else {
                    goLogin();
                }
                break;
            case R.id.zhuanRangTouziTv:
                if (UiUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(getActivity(), TransactionActivity.class);
                    startActivity(intent);
                } else {
                    goLogin();
                }
                break;
            case R.id.tiYanJinTv: // 体验金
                if (UiUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(context, MyCouponActivity.class);
                    startActivity(intent);
                } else {
                    goLogin();
                }
                break;
            case R.id.shouCangJiaTv: // 收藏夹
                if (UiUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(context, CollectActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    goLogin();
                }
                break;
            case R.id.available: // 资金记录
            case R.id.point: // 积分记录
                if (!UiUtils.isLoggedIn(context)) {
                    goLogin();
                } else if (accountInfo != null) { // RecordActivity shows accountInfo's amount or points
                    Intent intent = new Intent(context, RecordActivity.class);
                    // The extra "from" is 1 for the funds record and 2 for the points record.
                    intent.putExtra("from", v.getId() == R.id.available ? 1 : 2);
                    startActivity(intent);
                }
                break;
            case R.id.xiTongSheZhiTv: // 系统设置
                if (UiUtils.isLoggedIn(context)) {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    // Request code 4: a result of 1 makes the main activity reload its settings.
                    startActivityForResult(intent, 4);
                } else {
                    goLogin();
                }
                break;
            default:
                break;
        }
    }
}
