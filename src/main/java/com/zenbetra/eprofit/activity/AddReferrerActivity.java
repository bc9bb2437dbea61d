/*
 * Lets a user enter and check a referrer code, save it, or skip straight to login. initData takes
 * usernumber and password from the launching intent. The check button sends the trimmed code with
 * request code 0, and that reply goes to BaseBean.parseResult with a BindManagerCallback.
 * saveReferrer sends request code 1; on success it shows the server message and logs in. Login
 * uses request code 2, stores the returned token, opens MainActivity and finishes this screen.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.InvestMentManger;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user add a referrer, or skip it and log in.
 */
public class AddReferrerActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

    private EditText referrerInput;
    private Button checkButton;
    private Button loginButton;
    /**
     * Set from the trimmed input on each check tap and reused by saveReferrer, so the code that
     * gets saved is the one last checked.
     */
    private String referrerCode;

    /**
     * Filled by initData from the intent extras and used by both login and saveReferrer.
     */
    private String userNumber = null;
    private String password = null;

    /**
     * The checked referrer's name, shown in the bind dialog.
     */
    String referrerName = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addreferrer;
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the launching intent has to carry the extras.
        userNumber= (String) getIntent().getExtras().get("usernumber");
        password = (String) getIntent().getExtras().get("password");
    }

    @Override
    public void initViews() {
        checkButton= (Button) findViewById(R.id.btn_check);
        loginButton = (Button) findViewById(R.id.btn_login);
        referrerInput = (EditText) findViewById(R.id.et_input_referrer_code);

        checkButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_check:
                // Trimming means input of only spaces counts as empty and is rejected with the
                // toast.
                referrerCode = referrerInput.getText().toString().trim();
                if (TextUtils.isEmpty(referrerCode)) {
                    ToastUtils.show(this,"推荐人工号不能为空");
                    return;
                } else {
                    checkReferrer();
                }
                break;

            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * Asks the server whether the entered referrer exists.
     */
    private void checkReferrer() {
        String signature = ApiRequestBuilder.buildReminderQuery(referrerCode);
        String url = ApiRequestBuilder.buildEncryptedUrl("recommenderCheckFromANDROID", signature);
        HttpManager.getInstance().getWithLoading(this, url, this, 0);
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        switch (requestCode) {
            case 0:
                // The check result is handed over rather than handled here: parseResult gets this
                // activity, a BindManagerCallback and the InvestMentManger type.
                new BaseBean().parseResult(this, response.result,new BindManagerCallback(this), InvestMentManger.class);

                break;
            case 1:
                // Reply to saveReferrer. A null bean gives the generic failure toast; any status
                // other than 1 shows the server's message.
                BaseBean baseBean = new BaseBean().parse(response.result);
                if (baseBean == null) {
                    ToastUtils.show(this, "获取数据失败");
                } else if (baseBean.statusCode == 1) {
                    ToastUtils.show(this, baseBean.message);
                    // The login request is sent before finish(), so the login reply is what opens
                    // MainActivity.
                    login();
                    finish();
                } else {
                    ToastUtils.show(this, baseBean.message);
                }
                break;
            case 2:
                try {
                    JSONObject jsonObject =new JSONObject(response.result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String message = jsonObject.optString("message");
                    if (statusCode == 1){
                        JSONArray content = jsonObject.getJSONArray("content");
                        // content[0] is itself a JSON text, so it is parsed a second time to reach
                        // the token field.
                        String s = content.getString(0);
                        JSONObject jsonObject1 =new JSONObject(s);
                        String token = jsonObject1.getString("token");
                        PrefsUtils.saveToken(this,token);
                        ToastUtils.show(this, "登录成功");
                        startActivity(new Intent(this,MainActivity.class));
                        finish();
                    }else {
                        ToastUtils.show(this,message);
                    }
                } catch (JSONException e) {
                    ToastUtils.show(this, "获取数据失败");
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Saves the referrer for the user.
     */
    final void saveReferrer() {
        String signature = ApiRequestBuilder.buildReminderPhoneQuery(userNumber, referrerCode);
        String url = ApiRequestBuilder.buildEncryptedUrl("recommenderSaveFromANDROID", signature);
        HttpManager.getInstance().getWithLoading(this, url, this, 1);
    }

    @Override
    public void onFailure(String msg, int requestCode) {

    }

    /**
     * Also bound to the login button directly, so a user can log in without a referrer. The reply
     * is handled as request code 2.
     */
    public void login(){
        String signature = ApiRequestBuilder.buildLoginQuery(userNumber,password);
        String url = ApiRequestBuilder.buildEncryptedUrl( "loginFromANDROID", signature);
        HttpManager.getInstance().getWithLoading(this, url, this, 2);
    }
}
