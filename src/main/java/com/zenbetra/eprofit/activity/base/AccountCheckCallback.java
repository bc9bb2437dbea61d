/*
 * When an account fetch succeeds, sends the user to the gesture unlock screen if the lock pattern
 * is enabled in preferences and a pattern is set. Failures are ignored.
 */
package com.zenbetra.eprofit.activity.base;

import android.content.Intent;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.PrefsUtils;

class AccountCheckCallback implements HttpCallback {
  final BaseActivity activity;

  AccountCheckCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ResponseInfo<String> stringResponseInfo, int type) {
          // Both checks must pass. The response body and request type are not read.
          if((PrefsUtils.isLockPatternEnabled(activity))&&
                  (MyApplication.getInstance().getLockManager().isPatternSet())){
            activity.startActivity(new Intent(activity,UnlockGesturePasswordActivity.class));
      }
  }

  @Override
  public void onFailure(String msg, int type) {
  }
}
