/*
 * Changes the user's password. The submit button passes both fields to changePassword, which
 * requires both to pass Validator and to differ, then sends them with the stored token to the
 * encrypted password endpoint under request code 0. onSuccess reads statusCode: 1 shows success,
 * clears the fields and closes the screen; 0 reports a wrong password and clears the fields;
 * anything else, and any failed request, gives the network error toast. Each eye icon keeps its
 * state in its view tag, "watch" for hidden and "unwatch" for shown, and flips its field's
 * transformation method on click.
 */
package com.zenbetra.eprofit.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.JsonUtils;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.Validator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码界面
 */
public class ResetPasswordActivity extends BaseActivity implements
        View.OnClickListener, HttpCallback {

    public final String TAG = ResetPasswordActivity.class.getSimpleName();

    private EditText oldPwdInput, newPwdInput; // 输入旧密码、输入新密码
    private ImageView oldPwdToggle, newPwdToggle; // 显示/隐藏旧密码、新密码的切换

    // 修改密码
    private void changePassword(String old, String newPwd) {
        if (old == null || newPwd == null) {
            ToastUtils.show(ResetPasswordActivity.this, "内容不能为空");
        } else {
            // Both passwords must pass isValidPassword; if either fails, one format toast covers
            // both.
            if (Validator.isValidPassword(old)
                    && Validator.isValidPassword(newPwd)) {
                // The same password as old and new is rejected before any request is sent.
                if (old.equals(newPwd)) {
                    ToastUtils.show(ResetPasswordActivity.this, "密码不能相同");
                } else {
                    String token = PrefsUtils.getToken(this);
                    String query = ApiRequestBuilder.buildChangePasswordQuery(token, old, newPwd);
                    String url = ApiRequestBuilder.buildEncryptedUrl("changePwdFromANDROID", query);
                    HttpManager.getInstance().getWithLoading(ResetPasswordActivity.this, url, this,0);
                }
            } else {
                ToastUtils.show(ResetPasswordActivity.this, "密码格式不正确");
            }
        }

    }

    // 清除页面输入框内容
    private void clearInputs() {
        oldPwdInput.setText("");
        newPwdInput.setText("");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int requestcode) {
        switch (requestcode) {
            case 0:
                LogUtils.info(TAG, "更改密码返回：" + responseInfo.result);
                // Starts at -1, so JSON that fails to parse falls through to the network error
                // toast.
                int status = -1;
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);//解析最外层节点
                    status = JsonUtils.getInt(jsonObject, "statusCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    ToastUtils.show(ResetPasswordActivity.this, "密码修改成功");
                    // Fields are cleared before finish, so no typed password stays in the views.
                    clearInputs();
                    ResetPasswordActivity.this.finish();
                } else if (status == 0) {
                    ToastUtils.show(ResetPasswordActivity.this, "您输入的密码有误");
                    clearInputs();
                } else {
                    ToastUtils.show(ResetPasswordActivity.this, "网络有误");
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg, int requestcode) {
        ToastUtils.show(ResetPasswordActivity.this, "网络有误");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        findViewById(R.id.title_back_id).setOnClickListener(ResetPasswordActivity.this);
        findViewById(R.id.title_other_id).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_text_name)).setText("更改密码");
        findViewById(R.id.reset_pwd_submit_btn).setOnClickListener(ResetPasswordActivity.this);
        oldPwdInput = (EditText) findViewById(R.id.reset_pwd_input_old);
        newPwdInput = (EditText) findViewById(R.id.reset_pwd_input_new);
        oldPwdToggle = (ImageView) findViewById(R.id.reset_pwd_toggle_old);
        // The tag holds the current state and is checked on each click to pick the next one.
        oldPwdToggle.setTag("watch");    // "watch"常量表示密码为隐藏状态
        oldPwdToggle.setOnClickListener(ResetPasswordActivity.this);
        newPwdToggle = (ImageView) findViewById(R.id.reset_pwd_toggle_new);
        newPwdToggle.setTag("watch");
        newPwdToggle.setOnClickListener(ResetPasswordActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_id:
                ResetPasswordActivity.this.finish();
                break;
            case R.id.reset_pwd_toggle_old:
                if (oldPwdToggle.getTag() == "watch") {  // 隐藏密码为点击图标显示密码
                    // 如果密码为现在为watch(隐藏)状态，则变为unwatch(因为当前状态将要变为显示)
                    oldPwdToggle.setTag("unwatch");
                    oldPwdToggle.setImageDrawable(getResources().getDrawable(R.drawable.btn_image_unwatch));
                    oldPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the transformation is
                    // changed.
                    oldPwdInput.setSelection(oldPwdInput.getText().toString().length());
                } else {
                    oldPwdToggle.setTag("watch");
                    oldPwdToggle.setImageDrawable(getResources().getDrawable(R.drawable.btn_image_watch));
                    oldPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldPwdInput.setSelection(oldPwdInput.getText().toString().length());
                }
                break;
            case R.id.reset_pwd_toggle_new:
                if (newPwdToggle.getTag() == "watch") {  // 隐藏密码为点击图标显示密码
                    // 如果密码为现在为watch(隐藏)状态，则变为unwatch(因为当前状态将要变为显示)
                    newPwdToggle.setTag("unwatch");
                    newPwdToggle.setImageDrawable(getResources().getDrawable(R.drawable.btn_image_unwatch));
                    newPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPwdInput.setSelection(newPwdInput.getText().toString().length());
                } else {
                    // 如果密码为现在为unwatch(显示)状态，则变为watch(因为当前状态将要变为隐藏)
                    newPwdToggle.setTag("watch");
                    newPwdToggle.setImageDrawable(getResources().getDrawable(R.drawable.btn_image_watch));
                    newPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPwdInput.setSelection(newPwdInput.getText().toString().length());
                }
                break;
            case R.id.reset_pwd_submit_btn:
                // Passes the current text of both fields; the checks are all in changePassword.
                changePassword(oldPwdInput.getText().toString(), newPwdInput
                        .getText().toString());
                break;
        }

    }

}
