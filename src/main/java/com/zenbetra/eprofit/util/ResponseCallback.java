/*
 * Adapts an xUtils string callback to HttpCallback and adds session handling for responses whose
 * JSON statusCode is 403. A transport failure passes straight through with its message. On success
 * the body is parsed. On 403 with a main activity present, a logged-in user first triggers
 * onAuthExpired; if no token remains afterwards, the stored token, lock pattern and user info are
 * cleared, the activity logs out and a toast is shown. The caller's onSuccess runs in every
 * success case, including 403 and bodies that are not JSON.
 */
package com.zenbetra.eprofit.util;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.zenbetra.eprofit.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseCallback extends RequestCallBack<String> {
    final HttpCallback callback;
    final int requestCode;
    ResponseCallback(HttpCallback callback, int requestCode) {
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        callback.onFailure(msg, requestCode);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        JSONObject jsonobject = null;
        try {
            jsonobject = new JSONObject(responseInfo.result);
            // optInt returns 0 when statusCode is missing or not numeric, so such bodies skip the
            // 403 branch.
            int statusCode = jsonobject.optInt("statusCode");

            if (statusCode == 403) {
                MyApplication app = (MyApplication) MyApplication.getAppContext();
                if (app.mainActivity != null) {
                    if (UiUtils.isLoggedIn(MyApplication.getAppContext()))
                        app.mainActivity.onAuthExpired();
                    // Checked again after onAuthExpired: the clearing runs when that call left no
                    // token, or when the user was not logged in to begin with.
                    if (!UiUtils.isLoggedIn(MyApplication.getAppContext())) {
                        PrefsUtils.clearToken(MyApplication.getAppContext());
                        PrefsUtils.clearLockPattern(MyApplication.getAppContext());
                        PrefsUtils.clearUserInfo(MyApplication.getAppContext());
                        app.mainActivity.logout();
                        ToastUtils.showToast(MyApplication.getAppContext(), "请重新登录");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached even after a parse failure, so the caller must cope with bodies that are not
        // JSON.
        callback.onSuccess(responseInfo, requestCode);
    }
}
