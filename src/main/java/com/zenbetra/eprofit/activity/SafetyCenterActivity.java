/*
 * Shows the status of bank-card verification and account binding, sends the user to the matching
 * screen, and switches the gesture lock on or off. Each onResume asks the server for the status
 * with request type 1. onSuccess parses the reply through BaseBean into safetyInfo, and
 * renderSafetyStatus turns its codes into labels. That render also sets bindingState, which then
 * decides where the bank-card row leads. The gesture toggle stores the new setting first, then
 * sends the saved pattern with that setting if a pattern exists.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.SafetyCenterBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.UiUtils;
import com.zenbetra.eprofit.config.ApiRequestBuilder;

public class SafetyCenterActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

	ToggleButton gestureToggle;// 手势解锁总开关
	private TextView bankCardStatusView;// 银行卡状态
	private TextView bindingStatusView;// 易宝安全认证绑定状态
	private SafetyCenterBean safetyInfo;// 安全中心信息
	/**
	 * Becomes true only inside renderSafetyStatus while safetyInfo is non-null, so the bank-card
	 * branch that reads safetyInfo runs only after a status was rendered.
	 */
	private boolean bindingState = false;// 认证状态

	@Override
	public int getLayoutId() {
		return R.layout.layout_safety_center;
	}

	@Override
	public void initViews() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.iv_more).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tv_title)).setText("安全中心");

		bankCardStatusView = (TextView) findViewById(R.id.iv_safety_bank);
		bindingStatusView = (TextView) findViewById(R.id.iv_safety_yeepay);
		findViewById(R.id.rl_safety_verifybankcard).setOnClickListener(this);
		findViewById(R.id.rl_safety_binding).setOnClickListener(this);
		findViewById(R.id.rl_safety_changepassword).setOnClickListener(this);
		findViewById(R.id.rl_safety_gesture).setOnClickListener(this);
		gestureToggle = (ToggleButton) findViewById(R.id.tb_gesture_switch);
		gestureToggle.setOnClickListener(this);
		boolean isGesture = PrefsUtils.isLockPatternEnabled(this);
		gestureToggle.setChecked(isGesture);
	}

	@Override
	public void initData() {
	}

	/**
	 * 手势解锁开关
	 */
	private void sendFingerPassword(String pattern) {
		String token = PrefsUtils.getToken(this);
		if (token != null) {
			// The enabled flag is read from preferences at call time, so onClick must store the
			// toggle's new state before calling this; enabled sends 1, disabled sends 0.
			String query = ApiRequestBuilder.buildFingerprintQuery(token, pattern, PrefsUtils.isLockPatternEnabled(this) ? 1 : 0);
			String url = ApiRequestBuilder.buildEncryptedUrl("fingerPasswordWithANDROID", query);
			// The reply goes to a SafetyStatusCallback built with this activity and the pattern,
			// not to this activity's own onSuccess.
			HttpManager.getInstance().getWithLoading(this, url, new SafetyStatusCallback(this, pattern), 1);
		}
	}

	/**
	 * 获取银行卡绑定状态
	 */
	private void loadBankCardStatus() {
		String token = PrefsUtils.getToken(this);
		if (token != null) {
			String query = ApiRequestBuilder.buildTokenQuery(token);
			String url = ApiRequestBuilder.buildEncryptedUrl("userRiskyandbankcardverfyFromANDROID", query);
			// Request type 1 is the case onSuccess handles by parsing and rendering the status.
			HttpManager.getInstance().getWithLoading(this, url, this, 1);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the bind-card or registration screens reads
		// the status again.
		loadBankCardStatus();
	}

	// 服务返回 銀行卡認證狀態 0未绑定 1已绑定 2绑定中 3解绑中
	private void renderSafetyStatus() {
		// With no status yet, both labels keep their layout state.
		if (safetyInfo != null) {
			bankCardStatusView.setVisibility(View.VISIBLE);
			bindingStatusView.setVisibility(View.VISIBLE);
			// Codes outside 0–3 leave the label text as it was, though the label is still made
			// visible.
			if ("0".equals(safetyInfo.bankcardverfy)) {
				bankCardStatusView.setText("未绑定");
				bankCardStatusView.setTextColor(getResources().getColor(R.color.blue));
			} else if ("1".equals(safetyInfo.bankcardverfy)) {
				bankCardStatusView.setText("已绑定");
				bankCardStatusView.setBackgroundResource(R.color.safety_text_bg);
			} else if ("2".equals(safetyInfo.bankcardverfy)) {
				bankCardStatusView.setText("绑卡中");
				bankCardStatusView.setBackgroundResource(R.color.safety_text_bg);
			} else if ("3".equals(safetyInfo.bankcardverfy)) {
				bankCardStatusView.setText("解绑中");
				bankCardStatusView.setBackgroundResource(R.color.safety_text_bg);
			}
			// Any value other than "0", null included, counts as authenticated; for example "1"
			// shows 已认证 and sets bindingState true.
			if ("0".equals(safetyInfo.binding)) {
				bindingStatusView.setText("未认证");
				bindingStatusView.setTextColor(getResources().getColor(R.color.blue));
				bindingState = false;
			} else {
				bindingStatusView.setText("已认证");
				bindingStatusView.setBackgroundResource(R.color.safety_text_bg);
				bindingState = true;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			onBackPressed();
			break;
		// 银行卡
		case R.id.rl_safety_verifybankcard:
			// A user who is not logged in goes to the login screen whatever the binding state.
			if (UiUtils.isLoggedIn(this)) {
				if (bindingState) {
					// 银行卡状态 0未绑定 1已绑定 2绑定中 3解绑中
					if ("1".equals(safetyInfo.bankcardverfy) || "2".equals(safetyInfo.bankcardverfy) || "3".equals(safetyInfo.bankcardverfy)) {
						Intent in = new Intent(SafetyCenterActivity.this, AlrelayBindCardActivity.class);
						// The raw status code ("1", "2" or "3") is passed on so the next screen
						// can tell bound, binding and unbinding apart.
						in.putExtra("statecard", safetyInfo.bankcardverfy);
						this.startActivity(in);
					} else {
						this.startActivity(new Intent(this, BindCardActivity.class));
					}
				} else {
					this.startActivity(new Intent(this, EbaoRegisterActivty.class));
				}
			} else {
				this.openActivity(this, LoginActivity.class);
			}
			break;

		case R.id.rl_safety_binding:
			// Once bound, tapping this row does nothing.
			if (!bindingState) {
				this.startActivity(new Intent(this, EbaoRegisterActivty.class));
			}
			break;

		case R.id.rl_safety_changepassword:
			this.startActivity(new Intent(this, ResetPasswordActivity.class));
			break;

		case R.id.rl_safety_gesture:
			// 重置手势密码
			Intent intent = new Intent(this, UnlockGesturePasswordActivity.class);
			intent.putExtra("is_reset", true);
			this.startActivity(intent);
			break;

		case R.id.tb_gesture_switch:
			// The ToggleButton has already flipped by the time the click listener runs, so
			// isChecked is the state the user just chose.
			if (gestureToggle.isChecked()) {
				PrefsUtils.setLockPatternEnabled(this, true);
			} else {
				PrefsUtils.setLockPatternEnabled(this, false);
			}
			// Nothing is sent to the server when no pattern has been set; only the local
			// preference changes.
			if (MyApplication.getInstance().getLockManager().isPatternSet()) {
				sendFingerPassword(PrefsUtils.getLockPattern(this));
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo, int type) {
		switch (type) {
		case 1:
			BaseBean bean = new BaseBean().parse(responseInfo.result);
			// A reply that cannot be read keeps the status last shown.
			if (bean != null) {
				safetyInfo = bean.getContent(SafetyCenterBean.class);
			}
			// Runs even when parsing failed, so the labels are redrawn from whatever safetyInfo
			// already held.
			renderSafetyStatus();
			break;
		}
	}

	/**
	 * A failed request shows nothing, and the labels keep their last state.
	 */
	@Override
	public void onFailure(String msg, int type) {
	}
}
