/*
 * Registers a new account with a phone number, a password and an SMS code, once the user accepts
 * the agreement. Sending a code starts a shared 90-second countdown and request type 1. The
 * register button checks the input, then sends request type 0; on success it opens
 * FinishSignActivity with the phone and password and closes. countdownSeconds decides whether a
 * new code may be asked for, and the send-failure paths put it back to 90. A user who is already
 * logged in is sent out of the screen on resume.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;
import com.zenbetra.eprofit.util.Validator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面1
 * 
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

	private ImageView backButton;// 返回按钮
	private ImageView passwordToggle;// 密码显示/隐藏按钮
	private EditText passwordInput;// 密码输入框
	private EditText phoneInput;// 电话输入框
	private EditText smsCodeInput;// 验证码输入框
	private TextView registerButton;// 下一步按钮
	private ImageView agreeCheckbox;// 同意交易协议按钮
	private LinearLayout protocolLayout;// 交易协议布局
	/**
	 * code, phone and password are filled in by validateInput and used later by both the request
	 * and the success path.
	 */
	private String code;// 验证码
	private String phone = null;
	private String password = null;
	/**
	 * Kept in a static field; the failed-send branch makes it clickable again and restores its
	 * label.
	 */
	static Button sendCodeButton;// 点击获取手机验证码按钮
	/**
	 * A value of exactly 90 means no countdown is running, and only then does a tap send a new
	 * code.
	 */
	public static int countdownSeconds = 90;// 发送短信验证码倒计时时间
	// 倒计时定制
	private static CountDownTimer countDownTimer = new SignInCountdownTimer(90 * 1000, 1 * 1000);

	@Override
	public int getLayoutId() {
		return R.layout.activity_register1;
	}

	@Override
	public void initViews() {
		passwordToggle = (ImageView) findViewById(R.id.iv_register_show_password);
		passwordToggle.setOnClickListener(this);
		// "watch" means the password is hidden, so the first tap shows it.
		passwordToggle.setTag("watch");
		findViewById(R.id.tv_go_login).setOnClickListener(this);
		protocolLayout = (LinearLayout) findViewById(R.id.ll_register_protocol);
		protocolLayout.setOnClickListener(this);
		sendCodeButton = (Button) findViewById(R.id.tv_get_security_code);
		sendCodeButton.setOnClickListener(this);
		registerButton = (TextView) findViewById(R.id.tv_register);
		registerButton.setOnClickListener(this);
		agreeCheckbox = (ImageView) findViewById(R.id.iv_register_issave);
		agreeCheckbox.setOnClickListener(this);
		// The agreement starts as accepted, so the register button starts enabled.
		agreeCheckbox.setTag("ischecked");
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);
		passwordInput = (EditText) findViewById(R.id.et_input_psw);
		phoneInput = (EditText) findViewById(R.id.et_input_phonenum);
		smsCodeInput = (EditText) findViewById(R.id.et_input_security_code);
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.iv_back:
			finish();
			break;

		case R.id.tv_go_login:
			openActivity(this, LoginActivity.class);
			break;

		case R.id.ll_register_protocol:
			startActivity(new Intent(SignInActivity.this, ProtocolActivity.class));
			break;

		case R.id.iv_register_show_password:
			// Switches between shown and hidden password and swaps the icon to match.
			if (passwordToggle.getTag() == "watch") {
				passwordToggle.setTag("unwatch");
				passwordToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.unwatch_selector));
				passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				// Puts the cursor back at the end of the text after the transformation changes.
				passwordInput.setSelection(passwordInput.getText().toString().length());
			} else {
				passwordToggle.setTag("watch");
				passwordToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.watch_selector));
				passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
				passwordInput.setSelection(passwordInput.getText().toString().length());
			}
			break;

		case R.id.tv_get_security_code:
			if (countdownSeconds == 90) {
				sendSmsCode();
			}
			break;

		case R.id.tv_register:
			if (validateInput()) {
				// Builds the registration query from the values validateInput just stored and
				// sends it as request type 0.
				String query = ApiRequestBuilder.buildResetPasswordQuery(password, phone, code);
				String url = ApiRequestBuilder.buildEncryptedUrl("regNoAccountFromANDROID", query);

				HttpManager.getInstance().getWithLoading(this, url, this, 0);

			}
			break;

		case R.id.iv_register_issave:

			// Unticking disables the register button and greys it out; ticking again turns it back
			// on.
			if (agreeCheckbox.getTag() == "ischecked") {
				agreeCheckbox.setTag("unchecked");
				agreeCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.issave_n));
				registerButton.setEnabled(false);
				registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.visitor_anniu));
			} else if (agreeCheckbox.getTag() == "unchecked") {
				agreeCheckbox.setTag("ischecked");
				agreeCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.issave_p));
				registerButton.setEnabled(true);
				registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_anniu_selector));
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 发送短信验证码
	 */

	private void sendSmsCode() {
		// An invalid number only shows a toast, and the countdown does not start.
		if (Validator.isPhoneNumber(phoneInput.getText().toString())) {
			// The countdown starts before the reply arrives; a failed send cancels it in onSuccess
			// or onFailure.
			countDownTimer.start();
			// The current time in milliseconds goes into the query as a string, together with the
			// phone number.
			Long timestamp = System.currentTimeMillis();
			String query = ApiRequestBuilder.buildTimedPhoneQuery(phoneInput.getText().toString(), timestamp.toString());
			String url = ApiRequestBuilder.buildEncryptedUrl("sendSMSANDROID", query);
			HttpManager.getInstance().getWithLoading(this, url, this, 1);
		} else {
			ToastUtils.show(SignInActivity.this, "请输入正确手机号");
		}
	}

	/**
	 * 数据验证
	 */
	private boolean validateInput() {
		// Checks the phone, then the password, then that the code is not blank, and stops at the
		// first failure with its own toast; for example, a valid phone with password "abc" gives
		// the password message and the code is never read.
		boolean isInputLegal = false;// 标识输入数据是否合法
		phone = phoneInput.getText().toString();// 手机号码
		if (Validator.isPhoneNumber(phone)) {
			password = passwordInput.getText().toString();// 密码
			if (Validator.isValidPassword(password)) {
				// 短信验证码
				code = smsCodeInput.getText().toString();
				if (StringUtils.isBlank(code)) {
					isInputLegal = false;
					ToastUtils.show(this, "手机验证码不能为空");
				} else {
					isInputLegal = true;
				}
			} else {
				isInputLegal = false;
				ToastUtils.show(SignInActivity.this, "密码必须是6~16位数字字母下划线");
			}
		} else {
			isInputLegal = false;
			ToastUtils.show(SignInActivity.this, "请输入正确电话");
		}
		return isInputLegal;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo, int type) {
		switch (type) {

		case 0: {
			try {
				JSONObject object = new JSONObject(responseInfo.result);
				String statusCode = object.optString("statusCode");
				String message = object.optString("message");
				// statusCode is parsed as an integer; a missing field gives "", parseInt throws
				// NumberFormatException, and the catch shows 获取数据失败.
				if (Integer.parseInt(statusCode) == 1) {
					ToastUtils.show(SignInActivity.this, "注册成功");
					Intent intent = new Intent(this, FinishSignActivity.class);
					intent.putExtra("phone", phone);
					// The new credentials are passed to the next screen, and this one closes.
					intent.putExtra("password", password);
					startActivity(intent);
					finish();
				} else {
					// Any other status shows the server's own message.
					ToastUtils.show(this, message);
				}

			} catch (JSONException | NumberFormatException e) {
				ToastUtils.show(this, "获取数据失败");
				e.printStackTrace();
			}
			break;
		}

		case 1: {
			try {
				JSONObject check = new JSONObject(responseInfo.result);
				// getString throws if statusCode is missing; that case is only logged, and the
				// countdown keeps running.
				if (check.getString("statusCode").equals("1")) {
					ToastUtils.show(SignInActivity.this, "验证码已发送到您手机");
				} else {
					// These steps return the button to its idle state, so the user can ask for a
					// code again at once.
					countDownTimer.cancel();
					sendCodeButton.setClickable(true);
					countdownSeconds = 90;
					sendCodeButton.setText("点击获取验证码");
					ToastUtils.show(SignInActivity.this, check.getString("message"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		}

		}
	}

	@Override
	public void onFailure(String msg, int type) {
		switch (type) {

		case 1:
			// After the cancel, the timer's own finish handling is called straight away instead of
			// waiting out the 90 seconds.
			countDownTimer.cancel();
			countDownTimer.onFinish();
			ToastUtils.show(SignInActivity.this, "网络请求失败");
			break;

		case 0:
			// A failed registration request only shows a toast; the entered values stay.
			ToastUtils.show(SignInActivity.this, "请检查您的网络");
			break;

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning here after signing in through the login link closes this screen.
		if (UiUtils.isLoggedIn(this)) {
			finish();
		}
	}
}
