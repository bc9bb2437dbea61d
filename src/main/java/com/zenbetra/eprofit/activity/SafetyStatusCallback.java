package com.zenbetra.eprofit.activity;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the lock pattern given at construction, but only after the server confirms the change.
 */
class SafetyStatusCallback implements HttpCallback {
    final SafetyCenterActivity activity;
    final String pattern;

    SafetyStatusCallback(SafetyCenterActivity activity, String pattern) {
        this.activity = activity;
        this.pattern = pattern;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int urlId) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // Only statusCode 1 stores the pattern. Any other code, bad JSON or a failed request
            // puts the switch and its stored flag back and shows the retry toast.
            int statusCode = Integer.parseInt(jo.optString("statusCode"));
            if (statusCode == 1) {
                PrefsUtils.saveLockPattern(activity, pattern);
                ToastUtils.show(activity, "状态设置成功");
            } else {
                activity.gestureToggle.toggle();
                PrefsUtils.setLockPatternEnabled(activity, activity.gestureToggle.isChecked());
                ToastUtils.show(activity, "状态设置失败,请重试!");
            }
        } catch (JSONException | NumberFormatException e) {
            activity.gestureToggle.toggle();
            PrefsUtils.setLockPatternEnabled(activity, activity.gestureToggle.isChecked());
            ToastUtils.show(activity, "状态设置失败,请重试!");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg, int urlId) {
        activity.gestureToggle.toggle();
        PrefsUtils.setLockPatternEnabled(activity, activity.gestureToggle.isChecked());
        ToastUtils.show(activity, "状态设置失败,请重试!");
    }

}
