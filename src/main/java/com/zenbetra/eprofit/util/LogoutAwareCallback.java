package com.zenbetra.eprofit.util;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps an HttpCallback for one request code. Both outcomes dismiss the loading dialog first.
 * A successful reply is checked for a 403 statusCode before it is passed on.
 */
class LogoutAwareCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
  final Context context;

  LogoutAwareCallback(final HttpManager owner, final LoadingDialog dialog,
      final HttpCallback callback, final int requestCode, Context context) {
    this.owner = owner;
    this.dialog = dialog;
    this.requestCode = requestCode;
    this.callback = callback;
    this.context = context;
  }

  final HttpManager owner;
  final LoadingDialog dialog;
  final HttpCallback callback;
  final int requestCode;

  @Override
  public void onFailure(HttpException error, String msg) {
    LoadingDialog.dismiss();
    callback.onFailure(msg, requestCode);
  }

  @Override
  public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
    LoadingDialog.dismiss();
    try {
      JSONObject jsonObj = new JSONObject(response.result);
      String statusCodeStr = jsonObj.optString("statusCode");
      // optString gives "" for a missing key and "null" for a JSON null. Both are mapped to "1" so
      // parseInt always gets a value.
      if(statusCodeStr == null || "null".equals(statusCodeStr) || statusCodeStr.length() == 0) {
        statusCodeStr = "1";
      }
      int statusCode = Integer.parseInt(statusCodeStr);
      // A 403 means the account was logged in elsewhere. Local credentials are cleared only while
      // the main activity exists and the user counts as logged in.
      if(statusCode == 403) {
        if(((MyApplication)MyApplication.getAppContext()).mainActivity != null) {
          if (UiUtils.isLoggedIn(MyApplication.getAppContext())) {
            //在其他地方登陆
            PrefsUtils.clearToken(MyApplication.getAppContext());
            PrefsUtils.clearLockPattern(MyApplication.getAppContext());
            PrefsUtils.clearUserInfo(MyApplication.getAppContext());
            ((MyApplication)MyApplication.getAppContext()).mainActivity.logout();
            ToastUtils.showToast(context, "您的账户已经在别处登录");
          }
        }
      }
    } catch (JSONException | NumberFormatException e) {
      e.printStackTrace();
    }

    // Runs after any outcome above, including a 403, a JSONException or a statusCode that is no number, so the caller always
    // receives the response.
    callback.onSuccess(response, requestCode);
  }
}
