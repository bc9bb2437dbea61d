/*
 * Runs the same logout cleanup as UnlockGestureLogoutCallback on any successful response, without
 * parsing its content. A failed request leaves the stored data and the screen unchanged.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.PrefsUtils;

class UnlockGestureLogoutFallbackCallback implements HttpCallback {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureLogoutFallbackCallback(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int urlId) {
        // Token, user info and lock pattern are cleared before LoginActivity starts, so the next
        // screen finds no session stored.
        PrefsUtils.clearToken(activity);
        PrefsUtils.clearUserInfo(activity);
        PrefsUtils.clearLockPattern(activity);
        UnlockGesturePasswordActivity.isActive = false;
        UnlockGesturePasswordActivity.isPatternVisible = false;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("saveTelephone", "true");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String msg, int urlId) {
        //Do Nothing
    }
}
