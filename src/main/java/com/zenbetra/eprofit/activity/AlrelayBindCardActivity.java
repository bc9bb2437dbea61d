/*
 * Shows the bank-card state passed in as the "statecard" extra. For state "1" it fetches the bound
 * card and shows its bank, masked number and logo with an unbind button; "2" and "3" replace the
 * bind layout with a status label. Server replies all come back through onSuccess, keyed by
 * request code: 0 carries the card details, 1 the unbind result, and 2 the card's state fetched
 * again after a successful unbind. cardState is read in initViews and must be set before initData
 * uses it.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.Bankcard;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AlrelayBindCardActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

    private ImageView bankLogoView;
    private TextView bankNameView;
    private TextView bankNoView;
    private TextView bindButton;
    private RelativeLayout bindLayout;
    private TextView statusView;
    /**
     * Raw state string from the intent, later overwritten with the statusCode of the post-unbind
     * status reply.
     */
    private String cardState;

    /**
     * Parses the code-0 reply into a Bankcard; the logo URL is built by appending the card's logo
     * key and ".png" to a fixed base path. In this class the button gets its listener only here,
     * so the unbind dialog can be reached only once a card has been shown.
     */
    private void showBankCard(ResponseInfo<String> response) {
        Bankcard bankcard = new BaseBean().parse(response.result).getContent(Bankcard.class);

        bankNameView.setText(bankcard.bankName);
        bankNoView.setText(UiUtils.formatMasked(bankcard.bankNo));

        UiUtils.loadImage(bankLogoView, "http://static.cardhost.example/banklogo/android/" + bankcard.logo + ".png", this);

        bindButton.setText("已绑卡，点击解绑");
        bindButton.setClickable(true);
        bindButton.setOnClickListener(this);
    }

    /**
     * The two checks are independent, and any state other than "2" or "3" leaves every view as it
     * is; for example, "1" keeps the bind layout visible.
     */
    private void updateStatusView(String state) {
        if (state.equals("2")) {
            bindLayout.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("绑卡中");
        }
        if (state.equals("3")) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("解绑中");
            bindLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        switch (requestCode) {
            case 0:
                // 获取银行卡信息
                showBankCard(response);
                break;

            case 1:
                // 解绑银行卡的回调
                try {
                    JSONObject object = new JSONObject(response.result);
                    // getInt throws if statusCode is missing or not numeric; that lands in the
                    // catch below, and nothing is shown to the user.
                    int statusCode = object.getInt("statusCode");
                    String message = object.optString("message");
                    // Only statusCode 1 counts as success. Any other value shows the server's
                    // message, read with optString, so a missing message does not throw.
                    if (statusCode == 1) {
                        ToastUtils.showToast(this, "解绑成功");
                        // 解绑后获取解绑后的银行卡状态
                        String url = ApiRequestBuilder.buildEncryptedUrl("bankCardPictureWithANDROID",
                                ApiRequestBuilder.buildTokenCheckQuery(PrefsUtils.getToken(this)));
                        // 为了在解绑后获得该银行卡现在的绑定状态，发起一个请求
                        HttpManager.getInstance().getWithLoading(this, url, this, 2);
                    } else {
                        // 请求失败
                        ToastUtils.showToast(this, message);
                    }
                } catch (JSONException e) {
                    // 异常处理
                    e.printStackTrace();
                }
                break;
            case 2:
                // 解绑后获取解绑后的银行卡状态
                try {
                    JSONObject jsonObj = new JSONObject(response.result);
                    // optString renders a numeric statusCode as text, so a reply of
                    // {"statusCode":3} yields "3" and shows the unbinding label.
                    cardState = jsonObj.optString("statusCode");
                    updateStatusView(cardState);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg, int requestCode) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_abind;
    }

    @Override
    public void initData() {
        // Only state "1" makes a network request. The same endpoint is called again after an
        // unbind under request code 2, where its statusCode is read instead of the card content.
        if (cardState.equals("1")) {
            // 已绑卡，获取银行卡信息
            String url = ApiRequestBuilder.buildEncryptedUrl("bankCardPictureWithANDROID", ApiRequestBuilder.buildTokenCheckQuery(PrefsUtils.getToken(this)));
            HttpManager.getInstance().getWithLoading(this, url, this, 0);
        } else {
            // 其他状态只更新银行卡状态显示
            updateStatusView(cardState);
        }

    }

    @Override
    public void initViews() {
        findViewById(R.id.ivTopLeft).setOnClickListener(this);
        findViewById(R.id.ivTopRight).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.tvTitle)).setText("绑定银行卡");

        statusView = (TextView) findViewById(R.id.stateView);
        bindLayout = (RelativeLayout) findViewById(R.id.bindLayout);
        bindButton = (TextView) findViewById(R.id.bindButton);
        bankNameView = (TextView) findViewById(R.id.bankNameView);
        bankNoView = (TextView) findViewById(R.id.bankNoView);
        bankLogoView = (ImageView) findViewById(R.id.bankLogoView);

        // Filled by BindCardActivity from the safety-centre reply's bankcardverfy field; initData
        // depends on this being read first.
        cardState = getIntent().getExtras().getString("statecard");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Unbinding goes through a confirm dialog rather than starting on the tap itself.
            case R.id.bindButton:
                // 解绑
                UiUtils.showConfirmDialog(this,
                        "是否解绑",
                        "确定",
                        "取消",
                        new UnbindCardListener(this));
                break;
            case R.id.ivTopLeft:
                finish();
                break;
            default:
                break;
        }
    }

}
