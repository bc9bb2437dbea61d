/*
 * Lets the user enter an amount to withdraw or top up, checks it, then swaps the input form for a
 * WebView that loads an encrypted server URL carrying the saved token and the amount. The mode
 * comes from the "from" extra (0 withdraw, 1 top-up). The balance that is shown and checked comes
 * from "avail". The operated flag turns true once a page has been loaded and is returned as
 * "isOperation" with result code 101 however the screen is closed, so the caller can tell whether
 * an operation was started.
 */
package com.zenbetra.eprofit.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.MoneyFormat;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.Validator;

public class EbaoOperateActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

	// 上一页面传来的可用余额
	Double availableBalance;
	public final String TAG = "EbaoOperateActivity";
	boolean pending = false;
	// 提现还是充值 0 提现 1 充值
	int fromType = 0;
	Button closeButton;
	View formView;

	private EditText amountInput;
	private WebView webView;
	private Button submitButton;

	/**
	 * Set only after a page load and never reset here, so once true it stays true until
	 * finishWithResult reports it.
	 */
	private boolean operated = false;

	/**
	 * Holds the last parsed amount; it is assigned only after the input has passed
	 * Validator.isValidAmount.
	 */
	double amount;

	@Override
	public int getLayoutId() {
		return R.layout.activity_recharge;
	}

	@Override
	public void initData() {

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void initViews() {

		Bundle bundle = getIntent().getExtras();
		// getExtras() must not be null here; a missing "from" reads as 0, so the screen falls back
		// to withdrawal, and a missing "avail" reads as 0.0.
		fromType = bundle.getInt("from");
		availableBalance = bundle.getDouble("avail");
		formView = findViewById(R.id.recharge_form);

		TextView balanceText = (TextView) findViewById(R.id.recharge_balance_text);
		balanceText.setText(MoneyFormat.format(availableBalance));

		findViewById(R.id.action_back).setOnClickListener(this);
		findViewById(R.id.action_right).setVisibility(View.GONE);

		closeButton = (Button) findViewById(R.id.recharge_close_button);
		closeButton.setOnClickListener(this);

		webView = (WebView) findViewById(R.id.recharge_webview);

		// The WebView draws in a software layer while the input layout gets a hardware layer;
		// setLayerType needs API 11, which is why the method carries TargetApi.
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// Page loads inside the WebView are routed to EbaoPageClient, which is handed this
		// activity.
		webView.setWebViewClient(new EbaoPageClient(this));
		View form = findViewById(R.id.recharge_input_layout);
		form.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		amountInput = (EditText) findViewById(R.id.recharge_amount_input);

		submitButton = (Button) findViewById(R.id.recharge_submit);
		submitButton.setOnClickListener(this);

		// Any fromType other than 0 gets the top-up labels, though only 1 actually submits a
		// top-up.
		if (fromType == 0) {
			submitButton.setText("提现");
			((TextView) findViewById(R.id.action_left)).setText("提现");
		} else {
			submitButton.setText("充值");
			((TextView) findViewById(R.id.action_left)).setText("充值");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.action_back :
			case R.id.recharge_close_button :
				finishWithResult();
				break;
			// Only modes 0 and 1 submit; any other fromType makes the button do nothing.
			case R.id.recharge_submit :
				if (fromType == 0) {
					submitWithdraw();
				} else if (fromType == 1) {
					submitRecharge();
				}
			default :
				break;
		}

	}

	/**
	 * Validates and parses the raw, untrimmed text, then sends the parsed double with the token.
	 * For example, "100.5" becomes 100.5. Unlike withdrawal, there is no positive-amount or
	 * balance check.
	 */
	private void submitRecharge() {
		String str_amount = amountInput.getText().toString();
		if (TextUtils.isEmpty(str_amount)) {
			ToastUtils.show(this, "金额不能为空");
		} else if (!Validator.isValidAmount(str_amount)) {
			ToastUtils.show(this, "输入金额有误,只能是整数或小数，小数点后不能超过两位");
		} else {
			amount = Double.parseDouble(str_amount);
			String url = ApiRequestBuilder.buildEncryptedUrl("yeepayRechargeFromANDROID",
					ApiRequestBuilder.buildInvestQuery(PrefsUtils.getToken(this), amount));
			LogUtils.info(TAG, "yeepayRechargeFromANDROID");

			WebSettings settings = webView.getSettings();
			// JavaScript is switched on just before the first load, so the form page never runs
			// with it off.
			settings.setJavaScriptEnabled(true);
			webView.loadUrl(url);
			webView.setVisibility(View.VISIBLE);
			formView.setVisibility(View.GONE);
			operated = true;
		}

	}

	/**
	 * The single exit path: the back key, the back action and the close button all come here, so
	 * result code 101 and the flag are always delivered.
	 */
	private void finishWithResult() {

		Intent intent = new Intent();
		intent.putExtra("isOperation", operated);
		setResult(101, intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Back is consumed and routed through finishWithResult instead of the default finish,
			// which would return no result.
			case KeyEvent.KEYCODE_BACK :
				finishWithResult();
				break;
			default :
				return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Checks emptiness on the raw text and format on the trimmed text, then requires 0 < amount ≤
	 * availableBalance. With a balance of 50, "60" shows the insufficient-balance toast and "0"
	 * asks for a correct amount. The trimmed string, not the double, goes into the URL.
	 */
	private void submitWithdraw() {

		if (TextUtils.isEmpty(amountInput.getText().toString())) {
			ToastUtils.show(this, "金额不能为空");
		} else if (!Validator.isValidAmount(amountInput.getText().toString().trim())) {
			ToastUtils.show(this, "输入金额有误,只能是整数或小数，小数点后不能超过两位");
		} else {
			String str_amount = amountInput.getText().toString().trim();
			// Double.parseDouble ignores surrounding whitespace, so the untrimmed text parses to
			// the same value as str_amount.
			amount = Double.parseDouble(amountInput.getText().toString());
			if (amount <= 0) {
				ToastUtils.show(this, "请输入正确金额");
			} else if (amount > availableBalance) {
				ToastUtils.show(this, "您的余额不足");
			} else {
				if (Validator.isValidAmount(str_amount)) {
					String url = ApiRequestBuilder.buildEncryptedUrl("yeepayWithdrawFromANDROID", ApiRequestBuilder
							.buildEssayMoneyQuery(PrefsUtils.getToken(this), str_amount));
					webView.getSettings().setJavaScriptEnabled(true);
					webView.loadUrl(url);
					webView.setVisibility(View.VISIBLE);
					formView.setVisibility(View.GONE);
					operated = true;
				}
			}
		}

	}

	/**
	 * Responses are only logged; no request in this class is sent through this callback.
	 */
	@Override
	public void onSuccess(ResponseInfo<String> response, int type) {
		LogUtils.info(TAG, response.result);
	}

	@Override
	public void onFailure(String error, int requestCode) {

	}
}
