/*
 * Handles the result of one HTTP request for an HttpCallback and tags each outcome with the
 * request code. Both paths first dismiss the loading dialog. A failure also shows a connection
 * toast before calling the callback's onFailure. A successful reply is parsed as JSON. If its
 * statusCode is 403, the main activity exists and the user is logged in, the stored token, lock
 * pattern and user info are cleared, the main activity logs out and a toast reports the login
 * elsewhere.
 */
package com.zenbetra.eprofit.util;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

class ToastLogoutAwareCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
  final Context context;

  ToastLogoutAwareCallback(final HttpManager owner,
      final LoadingDialog dialog, final Context context,
      final HttpCallback callback, final int requestCode) {
    this.owner = owner;
    this.dialog = dialog;
    this.context = context;
    this.callback = callback;
    this.requestCode = requestCode;
  }

  final HttpManager owner;
  final LoadingDialog dialog;
  final HttpCallback callback;
  final int requestCode;

  @Override
  public void onFailure(HttpException error, String msg) {
    LoadingDialog.dismiss();
    ToastUtils.showToast(context, "连接服务器失败");
    callback.onFailure(msg, requestCode);

  }

  @Override
  public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
    LoadingDialog.dismiss();
    try {
      JSONObject jsonObj = new JSONObject(response.result);
      String statusCodeStr = jsonObj.optString("statusCode");
      // A missing, empty or literal "null" statusCode defaults to 1, which is not 403, so no
      // logout follows.
      if (statusCodeStr == null || "null".equals(statusCodeStr) || statusCodeStr.length() == 0) {
        statusCodeStr = "1";
      }
      int statusCode = Integer.parseInt(statusCodeStr);
      if (statusCode == 403) {
        // The logout needs both a live main activity and a logged-in user. Otherwise a 403 reply
        // only reaches the callback.
        if (((MyApplication) MyApplication.getAppContext()).mainActivity != null) {
          if (UiUtils.isLoggedIn(MyApplication.getAppContext())) {
            //在其他地方登陆
            PrefsUtils.clearToken(MyApplication.getAppContext());
            PrefsUtils.clearLockPattern(MyApplication.getAppContext());
            PrefsUtils.clearUserInfo(MyApplication.getAppContext());
            ((MyApplication) MyApplication.getAppContext()).mainActivity.logout();
            ToastUtils.showToast(context, "您的账户已经在别处登录");
          }
        }
      }
    } catch (JSONException | NumberFormatException e) {
      // A body that is not JSON, or a statusCode that is not a number, is only logged here.
      e.printStackTrace();
    }

    // Reached after any outcome above, including a 403, a JSONException or a statusCode that is no number, so the caller always
    // gets the response.
    callback.onSuccess(response, requestCode);
  }
}
