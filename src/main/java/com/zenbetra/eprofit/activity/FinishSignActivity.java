/*
 * Shown after sign-up with "phone" and "password" extras. Both buttons log in with them through
 * HttpManager, tagging each request FOR_LOGIN or FOR_EBAO so that onSuccess can route the shared
 * callback. On statusCode 1, both paths save the token from the LoginBean content. The login path
 * then marks the main activity logged in and may open the gesture guide, while the other path
 * opens EbaoRegisterActivty with the "ebaoRegister" extra. Any other status shows the server
 * message, and bad JSON shows a generic toast.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.LoginBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishSignActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

	private Button loginButton;
	private Button realNameButton;
	private String phone, password;

	/**
	 * Request codes passed to getWithLoading and given back as type in onSuccess; they must stay
	 * distinct.
	 */
	private final int FOR_LOGIN = 0;
	private final int FOR_EBAO = 1;

	@Override
	public int getLayoutId() {
		return R.layout.activity_finish_sign;
	}

	@Override
	public void initData() {
		// getExtras() must not be null; both values are cast to String, so a non-String extra
		// would throw.
		phone = (String) getIntent().getExtras().get("phone");
		password = (String) getIntent().getExtras().get("password");
	}

	@Override
	public void initViews() {

		loginButton = (Button) findViewById(R.id.login);
		loginButton.setOnClickListener(this);
		realNameButton = (Button) findViewById(R.id.real_name);
		realNameButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.login :
				// 登录
				String loginUrl = ApiRequestBuilder.buildEncryptedUrl("loginFromANDROID",
						ApiRequestBuilder.buildLoginQuery(phone, password));
				HttpManager.getInstance().getWithLoading(FinishSignActivity.this, loginUrl, this, FOR_LOGIN);
				break;
			case R.id.real_name :
				// 去绑定的逻辑
				String loginEbaoUrl = ApiRequestBuilder.buildEncryptedUrl("loginFromANDROID",
						ApiRequestBuilder.buildLoginQuery(phone, password));
				// Sends the same login request as the login button; only the FOR_EBAO tag changes
				// what happens after success.
				HttpManager.getInstance().getWithLoading(FinishSignActivity.this, loginEbaoUrl, this,
						FOR_EBAO);

				ToastUtils.show(FinishSignActivity.this, "实名认证");
				break;
			default :
				break;
		}

	}

	@Override
	public void onSuccess(ResponseInfo<String> response, int type) {
		switch (type) {
			case FOR_LOGIN :
				try {
					JSONObject jsonobj = new JSONObject(response.result);
					// getInt throws JSONException when statusCode is absent, which lands in the
					// catch; optString gives "" when message is absent.
					int statusCode = jsonobj.getInt("statusCode");
					String message = jsonobj.optString("message");
					if (statusCode == 1) {

						// successful login
						// 登录成功后,保存token
						PrefsUtils.saveToken(FinishSignActivity.this,
								new BaseBean().parse(response.result).getContent(LoginBean.class).token);
						// 登录成功后，设置手势密码
						((MyApplication) MyApplication.getAppContext()).mainActivity.setLoggedIn(true);
						// The gesture-password guide is started only if no pattern has been stored
						// yet.
						if (!MyApplication.getInstance().getLockManager().isPatternSet()) {
							Intent i = new Intent(FinishSignActivity.this, GuideGesturePasswordActivity.class);
							startActivity(i);
						}

						// The screen closes on every successful login, whether or not the guide
						// was started.
						finish();
					} else {

						// fail to login
						ToastUtils.show(FinishSignActivity.this, message);
					}
				} catch (JSONException e) {
					ToastUtils.show(FinishSignActivity.this, "获取数据失败");
					e.printStackTrace();
				}

			break;
		case FOR_EBAO :
				try {

					JSONObject jsonobj = new JSONObject(response.result);
					int statusCode = jsonobj.getInt("statusCode");
					String message = jsonobj.optString("message");
					if (statusCode == 1) {

						// successful login
						// 登录成功后,保存token
						PrefsUtils.saveToken(FinishSignActivity.this,
								new BaseBean().parse(response.result).getContent(LoginBean.class).token);

						// 实名认证
						Intent i = new Intent(FinishSignActivity.this, EbaoRegisterActivty.class);
						// EbaoRegisterActivty checks only that this extra is non-null, so the
						// value itself is just a marker.
						i.putExtra("ebaoRegister", "sigintoebao");
						startActivity(i);
						finish();

					} else {

						// fail to login
						ToastUtils.show(FinishSignActivity.this, message);
					}
				} catch (JSONException e) {
					ToastUtils.show(FinishSignActivity.this, "获取数据失败");
					e.printStackTrace();
				}

				break;
			default :
				break;

		}
	}

	/**
	 * Failures are ignored; only the loading indicator from getWithLoading gives any feedback.
	 */
	@Override
	public void onFailure(String error, int requestCode) {

	}
}
