/*
 * Lets a user reset a password by phone. The send-code button requests an SMS code and starts a
 * 90-second countdown. The submit button validates phone, password and code before sending the
 * reset request. Both requests go through HttpManager with this activity as the callback, told
 * apart by type 1 for the SMS request and type 0 for the reset. The static countdownSeconds,
 * shared with SmsCountDownTimer, blocks repeat SMS requests and is set back to 90 when the
 * countdown ends or the screen is destroyed.
 */
package com.zenbetra.eprofit.activity.base;

import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.Validator;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener,HttpCallback{

    private String phone=null;
    private String password=null;
    private String smsCode;
    private EditText phoneInput;
    private EditText passwordInput;
    private EditText smsCodeInput;
    Button sendCodeButton;
    private ImageView passwordToggle;
    /**
     * One timer instance is reused for every send; it ticks once a second for 90 seconds.
     */
    private CountDownTimer countDownTimer = new SmsCountDownTimer(this, 90*1000, 1*1000);
    /**
     * Static, so its value outlives this activity instance; 90 means no countdown is running.
     */
    public static int countdownSeconds=90;
    private TextView submitButton;

    /**
     * Checks the fields in order and stops at the first failure with a toast. On success, phone,
     * password and smsCode hold the values used by the submit request.
     */
    private boolean validateInput() {
        phone = phoneInput.getText().toString();
        if(!Validator.isPhoneNumber(phone)) {
            ToastUtils.show(this, "请输入正确电话");
            return false;
        }
        password = passwordInput.getText().toString();
        if(!Validator.isValidPassword(password)) {
            ToastUtils.show(this, "密码必须是6~16位数字字母下划线");
            return false;
        }
        smsCode = smsCodeInput.getText().toString();
        if(StringUtils.isBlank(smsCode)) {
            ToastUtils.show(this, "手机验证码不能为空");
            return false;
        }
        return true;
    }

    private void requestSmsCode() {
        String phoneInputText = phoneInput.getText().toString();
        if(!Validator.isPhoneNumber(phoneInputText)) {
            ToastUtils.show(this,"请输入正确手机号");
            return;
        }
        // The countdown starts and the button is disabled before the request is sent. Both are
        // undone in onSuccess or onFailure if sending fails.
        countDownTimer.start();
        sendCodeButton.setClickable(false);
        // The current time in milliseconds is sent with the phone number inside the encrypted
        // query.
        Long time = System.currentTimeMillis();
        String url = ApiRequestBuilder.buildEncryptedUrl("sendSMSANDROID",
                ApiRequestBuilder.buildSmsQuery(phoneInput.getText().toString(), time.toString()));
        // Type 1 routes the response to the SMS branch of onSuccess and onFailure.
        HttpManager.getInstance().getWithLoading(this, url, this, 1);
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int type) {
        switch (type) {
            case 0:
                // Type 0 is the reset request. A statusCode of 1 means success, and the screen
                // closes after showing the server message.
                BaseBean responseStatus = new BaseBean().parse(response.result);
                if(responseStatus==null) {
                    ToastUtils.show(this, "获取数据失败");
                } else if(responseStatus.statusCode==1) {
                    ToastUtils.show(this, responseStatus.message);
                    this.finish();
                } else {
                    ToastUtils.show(this, responseStatus.message);
                }
                break;
            case 1:
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.result);
                    // Type 1 is the SMS request; any status other than "1" stops the countdown
                    // early.
                    if(jsonObject.getString("statusCode").equals("1")){
                        ToastUtils.show(this,"验证码已发送到您手机");
                    }else{
                        countDownTimer.cancel();
                        // cancel alone does not call onFinish, so onFinish is called directly to
                        // re-enable the button and set countdownSeconds back to 90.
                        countDownTimer.onFinish();
                        ToastUtils.show(this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg, int type) {
        // Only a failed SMS request needs its countdown undone; a failed reset request shows
        // nothing here.
        if(type==1) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        findViewById(R.id.back_bar).setOnClickListener(this);
        passwordToggle=(ImageView)findViewById(R.id.password_display_toggle);
        passwordToggle.setOnClickListener(this);
        // The tag "watch" marks the password as hidden. Each click flips the tag, the icon and the
        // transformation together.
        passwordToggle.setTag("watch");
        phoneInput = (EditText)findViewById(R.id.phone_input_text);
        passwordInput = (EditText)findViewById(R.id.password_input_text);
        smsCodeInput = (EditText)findViewById(R.id.sms_code_input_text);
        sendCodeButton = (Button)findViewById(R.id.send_code_button);
        sendCodeButton.setOnClickListener(this);

        submitButton=(TextView) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_bar:
                this.finish();
                break;
            case R.id.password_display_toggle:
                if(passwordToggle.getTag()=="watch"){
                    passwordToggle.setTag("unwatch");
                    passwordToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.unwatch));
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Keeps the cursor at the end of the text after the transformation changes.
                    passwordInput.setSelection(passwordInput.getText().toString().length());
                }else{
                    passwordToggle.setTag("watch");
                    passwordToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.watch));
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordInput.setSelection(passwordInput.getText().toString().length());
                }
                break;
            case R.id.send_code_button:
                // 倒计时进行中时不重复发送
                if(countdownSeconds==90) {
                    requestSmsCode();
                }
                break;
            case R.id.submit_button:
                // The reset request is sent only when every field passes validateInput.
                if(validateInput()) {
                    String url = ApiRequestBuilder.buildEncryptedUrl("findPasswordFromANDROID",
                            ApiRequestBuilder.buildResetPasswordQuery(password,phone,smsCode));
                    HttpManager.getInstance().getWithLoading(this, url, this, 0);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // 离开界面时停止倒计时，新打开的界面可立即发送
        countDownTimer.cancel();
        countdownSeconds=90;
        super.onDestroy();
    }
}
