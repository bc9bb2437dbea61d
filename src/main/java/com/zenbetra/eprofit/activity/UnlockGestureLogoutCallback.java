/*
 * Handles the logout reply. A statusCode of 1 or 0 clears the stored token, user info and lock
 * pattern, resets the two static flags, opens LoginActivity and finishes this screen. Any other
 * code leaves everything as it is, and a failed request only shows a toast.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;

class UnlockGestureLogoutCallback implements HttpCallback {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureLogoutCallback(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int urlId) {
        // A null response is skipped without any cleanup.
        if (null != responseInfo) {
            BaseBean bean = new BaseBean();
            bean.parse(responseInfo.result);
            // The stored data is cleared only for these two codes, so any other status keeps the
            // user on the unlock screen.
            if (bean.statusCode == 1 || bean.statusCode == 0) {
                PrefsUtils.clearToken(activity);
                PrefsUtils.clearUserInfo(activity);
                PrefsUtils.clearLockPattern(activity);
                UnlockGesturePasswordActivity.isActive = false;
                UnlockGesturePasswordActivity.isPatternVisible = false;
                Intent intent = new Intent(
                        activity
                        , LoginActivity.class
                );
                // The extra is the string "true", not a boolean, so LoginActivity has to read it
                // as a string.
                intent.putExtra("saveTelephone", "true");
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(String msg, int urlId) {
        ToastUtils.show(activity, "网络请求失败");
    }
}
