/*
 * Logs a user in from a username and password form, then stores the session and closes with a
 * result code. initViews wires the buttons, reads the loginstatus extra and may prefill the saved
 * phone number. A login tap runs checkInput and, only if it passes, sends an encrypted request of
 * type 0 whose reply reaches onSuccess. On status code 1 the token, gesture-lock pattern and phone
 * are saved, and loginStatus decides the result: 4 when it is "0", 1 when the extra was absent.
 * Any other status code only shows the server's message.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.activity.base.ForgetPasswordActivity;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.LoginBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.config.ApiRequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 * 
 */
public class LoginActivity extends BaseActivity implements
		View.OnClickListener, HttpCallback {

	private EditText usernameInput;
	private EditText passwordInput;
	private Button loginButton;
	private TextView forgetPasswordView;
	private LinearLayout registerLayout;
	private ImageView passwordToggle;
    /**
     * Value of the loginstatus extra; null when the screen was opened without it.
     */
    private  String loginStatus;
    /**
     * Trimmed username captured by checkInput and saved as the user's phone after a successful
     * login.
     */
    private  String username;
	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public void initData() {
	}

	/**
	 * Toasts for the first blank field, username before password, and returns false; username is
	 * stored before the check, so it holds the last input even when validation fails.
	 */
	public boolean checkInput(){
		username = usernameInput.getText().toString().trim();
		if (StringUtils.isBlank(usernameInput.getText().toString().trim())) {
			ToastUtils.showToast(LoginActivity.this, "请输入用户名");
			return false;
		}
		if (StringUtils.isBlank(passwordInput.getText().toString().trim())) {
			ToastUtils.showToast(LoginActivity.this, "请输入密码");
			return false;
		}
		return true;
	}

	@Override
	public void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		passwordToggle = (ImageView) findViewById(R.id.password_toggle);
		passwordToggle.setOnClickListener(this);
		// Tag "watch" marks the password as masked; onClick flips it between "watch" and
		// "unwatch".
		passwordToggle.setTag("watch");
		usernameInput = (EditText) findViewById(R.id.username_input);
		passwordInput = (EditText) findViewById(R.id.password_input);
		loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnClickListener(this);
		forgetPasswordView = (TextView) findViewById(R.id.forget_password);
		forgetPasswordView.setOnClickListener(this);
		registerLayout = (LinearLayout) findViewById(R.id.register_button);
		registerLayout.setOnClickListener(this);
		loginStatus = getIntent().getStringExtra("loginstatus");
		restoreSavedPhone();
	}

	/**
	 * Fills the username field only when the intent carries a saveTelephone extra and a phone is
	 * stored, then puts the cursor after its last character.
	 */
	private void restoreSavedPhone() {
		if (getIntent().getStringExtra("saveTelephone") != null && PrefsUtils.getUserTelephone(this) != null) {
			usernameInput.setText(PrefsUtils.getUserTelephone(this));
			usernameInput.setSelection(PrefsUtils.getUserTelephone(this).length());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			super.finish();
			break;
		case R.id.login_button:
			if(checkInput()) {
				String params = ApiRequestBuilder.buildLoginQuery(usernameInput.getText().toString(), passwordInput.getText().toString());
				String url = ApiRequestBuilder.buildEncryptedUrl("loginFromANDROID",params);
				// Request type 0 routes the reply to case 0 of onSuccess.
				HttpManager.getInstance().getWithLoading(this, url, this, 0);
			}
			break;
		case R.id.forget_password:
			startActivity(new Intent(this, ForgetPasswordActivity.class));
			break;
		case R.id.register_button:
			// Registering leaves this screen: SignInActivity opens and this activity finishes.
			startActivity(new Intent(this, SignInActivity.class));
			finish();
			break;
		case R.id.password_toggle:
			// The tag is compared by identity; this matches because both tags set here are string
			// literals, which Java interns, so any new tag value must also be the same literal.
			if (passwordToggle.getTag()== "watch") {
				passwordToggle.setTag("unwatch");
				passwordToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.unwatch_password_icon));
				passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				// Keeps the cursor at the end of the text after the transformation changes.
				passwordInput.setSelection(passwordInput.getText().toString().length());
			}else {
				passwordToggle.setTag("watch");
				passwordToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.watch_password_icon));
				passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
				passwordInput.setSelection(passwordInput.getText().toString().length());
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo, int type) {
		switch (type) {
		case 0:
			try {
				JSONObject jsonObject = new JSONObject(responseInfo.result);
				// A reply without an integer statusCode throws JSONException, which the catch
				// turns into a failure toast.
				int statusCode = jsonObject.getInt("statusCode");
				String message = jsonObject.optString("message");

				// Only code 1 logs in; codes 2, 3, 9 and any other value all show the server
				// message.
				if (statusCode == 1){//success
					BaseBean baseBean = new BaseBean();
					baseBean = baseBean.parse(responseInfo.result);
					LoginBean loginBean = baseBean.getContent(LoginBean.class);

					//更新Token
					PrefsUtils.saveToken(this, loginBean.token);
					PrefsUtils.saveLockPattern(this, loginBean.fingerpassword);
					// Only the string "1" enables the gesture lock; any other value, null
					// included, disables it.
					if ("1".equals(loginBean.fingerstatus)){
						PrefsUtils.setLockPatternEnabled(this, true);
					}else{
						PrefsUtils.setLockPatternEnabled(this, false);
					}
					// Both static flags on UnlockGesturePasswordActivity are cleared after each
					// successful login.
					UnlockGesturePasswordActivity.isActive = false;
					UnlockGesturePasswordActivity.isPatternVisible = false;
					ToastUtils.showToast(LoginActivity.this, "登录成功");
					PrefsUtils.saveUserTelephone(this, username);
					// With a loginstatus extra, only "0" completes the flow with result 4; any
					// other value leaves this screen open. Without the extra, result 1 is set and
					// the main activity is marked logged in. In both finishing paths
					// GuideGesturePasswordActivity opens first when no lock pattern is set.
					if(null != loginStatus){
						if(loginStatus.equals("0")&& !loginStatus.isEmpty()){
							setResult(4);

							if (!MyApplication.getInstance().getLockManager().isPatternSet()) {
								startActivity(new Intent(this, GuideGesturePasswordActivity.class));
							}
							this.finish();
						}
					}else{
						setResult(1);
						((MyApplication)MyApplication.getAppContext()).mainActivity.setLoggedIn(true);
						if (!MyApplication.getInstance().getLockManager().isPatternSet()) {
							startActivity(new Intent(this, GuideGesturePasswordActivity.class));
						}
						this.finish();
					}

				} else if (statusCode == 2) {
					ToastUtils.showToast(LoginActivity.this, message);
				} else if (statusCode == 3) {
					ToastUtils.showToast(LoginActivity.this, message);
				} else if (statusCode == 9) {
					ToastUtils.showToast(LoginActivity.this, message);
				} else {
					ToastUtils.showToast(LoginActivity.this, message);
				}
			} catch (JSONException e) {
				ToastUtils.showToast(LoginActivity.this, "获取数据失败");
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onFailure(String error, int type) {
	}
}
