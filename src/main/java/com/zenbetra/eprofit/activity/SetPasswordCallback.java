package com.zenbetra.eprofit.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.PrefsUtils;

class SetPasswordCallback implements HttpCallback {

	final CreateGesturePasswordActivity activity;
	final String password;

	SetPasswordCallback(CreateGesturePasswordActivity activity, String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo, int requestCode) {
		try {
			JSONObject jsonObject = new JSONObject(responseInfo.result);
			// statusCode must parse as an integer. Only 1 counts as success, and only then is the
			// pattern saved locally, switched on (as sent) and the screen closed.
			int statusCode = Integer.parseInt(jsonObject.optString("statusCode"));
			if (statusCode == 1) {
				PrefsUtils.saveLockPattern(activity, password);
				PrefsUtils.setLockPatternEnabled(activity, true);
				activity.showToast("密码设置成功");
				activity.finish();
			} else {
				activity.showToast("密码设置失败,请重试!");
			}

		} catch (JSONException | NumberFormatException e) {
			activity.showToast("密码设置失败,请重试!");
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg, int requestCode) {
		// A request failure leaves any stored pattern untouched.
		activity.showToast("密码设置失败,请重试!");
	}

}
