/*
 * Collects a name and an ID number, validates them, then on the send button hides the form and
 * loads an encrypted registration URL with the saved token in a WebView. The submit button closes
 * the screen with result code 5. When the screen was opened with the "ebaoRegister" extra, as in
 * the sign-up flow, it also marks the main activity logged in and opens the gesture-password guide
 * if no pattern is set.
 */
package com.zenbetra.eprofit.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.Validator;

public class EbaoRegisterActivty extends BaseActivity implements View.OnClickListener {

	private EditText nameInput;
	private EditText idNumberInput;
	boolean pending = false;
	private String fromIntent;

	WebView webView;
	Button submitButton;

	private LinearLayout webContainer;
	private LinearLayout formContainer;

	@Override
	public int getLayoutId() {
		return R.layout.activity_realname;
	}

	@Override
	public void initData() {

		// Only presence matters: null means the screen was not opened from the sign-up flow.
		fromIntent = this.getIntent().getStringExtra("ebaoRegister");

	}

	@Override
	public void initViews() {

		submitButton = (Button) findViewById(R.id.realname_submit_button);
		submitButton.setOnClickListener(this);

		findViewById(R.id.action_back).setOnClickListener(this);
		findViewById(R.id.action_right).setVisibility(View.GONE);
		((TextView) findViewById(R.id.action_left)).setText("实名认证");

		nameInput = (EditText) findViewById(R.id.realname_name_input);
		idNumberInput = (EditText) findViewById(R.id.realname_id_number_input);

		findViewById(R.id.realname_send_button).setOnClickListener(this);
		webView = (WebView) findViewById(R.id.realname_webview);
		webContainer = (LinearLayout) findViewById(R.id.realname_web_container);
		formContainer = (LinearLayout) findViewById(R.id.realname_form_container);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.action_back :
				finish();
				break;
			case R.id.realname_send_button :
				submitRegistration(nameInput.getText().toString(), idNumberInput.getText().toString());
				break;
			case R.id.realname_submit_button :

				// The login side effects run only in the sign-up flow; other callers just get
				// result 5.
				if (fromIntent != null) {
					((MyApplication) MyApplication.getAppContext()).mainActivity.setLoggedIn(true);
					// The gesture guide opens only when the lock manager reports no pattern yet.
					if (!MyApplication.getInstance().getLockManager().isPatternSet()) {
						Intent i = new Intent(EbaoRegisterActivty.this, GuideGesturePasswordActivity.class);
						startActivity(i);
					}
					finish();
				}
				setResult(5);
				finish();
			default :
				break;

		}
	}

	/**
	 * The name must not be blank and the ID number must pass Validator.isValidIdNumber; only then
	 * are the containers swapped and the page loaded. A failed check leaves the form visible with
	 * a toast.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void submitRegistration(String name, String idNumber) {
		if (StringUtils.isBlank(name)) {
			ToastUtils.show(this, "请输入姓名");
		} else if (!Validator.isValidIdNumber(idNumber)) {
			ToastUtils.show(this, "请输入正确身份证号");
		} else {
			String url = ApiRequestBuilder.buildEncryptedUrl("yeepayRegFromANDROID",
					ApiRequestBuilder.buildRealNameQuery(PrefsUtils.getToken(this), name, idNumber));

			formContainer.setVisibility(View.GONE);
			webContainer.setVisibility(View.VISIBLE);
			// setLayerType needs API 11, hence the TargetApi on this method.
			webContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			webView = (WebView) webContainer.findViewById(R.id.realname_webview);
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			webView.loadUrl(url);
			// The client is attached right after loadUrl; it receives this activity.
			webView.setWebViewClient(new EbaoRegisterWebViewClient(this));
		}
	}
}
