/*
 * Shows the settings menu, with links to the safety center and about screens and a logout button.
 * Logout sends the token to the server as request type 1. Only a successful reply clears the saved
 * token, user info and lock pattern, then reports result code 1 and closes the screen. If the
 * request fails, nothing happens, so the local session stays.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

	@Override
	public int getLayoutId() {
		return R.layout.layout_setting;
	}

	@Override
	public void initViews() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.iv_more).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tv_title)).setText("设置");
		findViewById(R.id.rl_setting_safety_center).setOnClickListener(this);
		findViewById(R.id.rl_setting_about_us).setOnClickListener(this);
		findViewById(R.id.btn_setting_logout).setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			onBackPressed();
			break;
		// 安全中心
		case R.id.rl_setting_safety_center:
			startActivity(new Intent(this, SafetyCenterActivity.class));
			break;

		case R.id.rl_setting_about_us:
			startActivity(new Intent(this, AboutUsActivity.class));
			break;

		case R.id.btn_setting_logout:
			logout();
			break;

		default:
			break;
		}
	}

	private void logout() {
		// The stored token goes into an auth query, which is wrapped into an encrypted URL for the
		// loginOutFromANDROID action.
		String url = ApiRequestBuilder.buildEncryptedUrl("loginOutFromANDROID", ApiRequestBuilder.buildAuthQuery(PrefsUtils.getToken(this)));
		HttpManager.getInstance().getWithLoading(this, url, this, 1);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo, int type) {
		switch (type) {
		case 1:
			// Local data is cleared only after the server has answered.
			PrefsUtils.clearToken(this);
			PrefsUtils.clearUserInfo(this);
			PrefsUtils.clearLockPattern(this);
			// Result code 1 is handed to whichever activity started this one for a result.
			this.setResult(1);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onFailure(String msg, int type) {

	}

}
