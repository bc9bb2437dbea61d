/*
 * Shows the logged-in user's profile and reloads it every time the screen resumes. loadUserInfo
 * needs a non-blank token and sends an encrypted token query as request type 0. onSuccess passes
 * the reply body to parseUserInfo, which hands parsing to BaseBean.parseResult with a
 * MyInfoParseCallback for this activity. The risk-assessment row starts AssessActivity for a
 * result, and handleActivityResult shows the grade it returns.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.UserDetailContentBean;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener, HttpCallback{
   public final String TAG = "MyInfoActivity";
    //跳转码
    public  final int requestCode = 101;
    /**
     * Acts only when both request and result code equal 101. The level extra is written to
     * MineFragment.accountInfo.riskGrade before display; levels 0, 1 and 2 set the grade text,
     * while any other value, such as -1 when the extra is missing, is stored but leaves the text
     * unchanged.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == this.requestCode && resultCode == this.requestCode){
            int level = intent.getIntExtra("level", -1);
            MineFragment.accountInfo.riskGrade = level;
            switch (level){
                case 0:
                    riskGradeView.setText(R.string.cerf);
                    break;
                case 1:
                    riskGradeView.setText("成长型");
                    break;
                case 2:
                    riskGradeView.setText(R.string.sagacity);
                    break;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initData() {
    }

    TextView riskGradeView;
    TextView phoneView;
    public TextView riskView;
    public TextView nameView;

    void loadUserInfo() {
        String token = PrefsUtils.getToken(this);
        // A null or blank token stops the request and shows a not-logged-in toast.
        if(StringUtils.isBlank(token)) {
            ToastUtils.showToast(this, "您还没有登录");
            return;
        }
        String param = ApiRequestBuilder.buildTokenQuery(token);
        String url = ApiRequestBuilder.buildEncryptedUrl("userDetailFromANDROID",param);
        // The request URL carries the token, so only the method name is logged
        LogUtils.info(TAG, "userDetailFromANDROID");
        HttpManager.getInstance().getWithLoading(this, url, this, 0);

    }

    /**
     * Reloading here refreshes the profile on first display and after returning from the password
     * or assessment screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    @Override
    public void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.myInfo_main).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.title)).setText("我的资料");
        findViewById(R.id.resetPwdBtn).setOnClickListener(this);
        //跳转到评估页面
        findViewById(R.id.phoneLayout).setOnClickListener(this);
        riskView = (TextView) findViewById(R.id.risk);
        nameView = (TextView) findViewById(R.id.username);
        riskGradeView = (TextView)findViewById(R.id.riskGrade);
        phoneView = (TextView) findViewById(R.id.phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.resetPwdBtn://密码修改
                // Password change opens without expecting a result.
                openActivity(this, ResetPasswordActivity.class);
                break;
            case R.id.phoneLayout://风险评估
                // Started with request code 101, which handleActivityResult also expects back as
                // the result code.
                openActivityForResult(AssessActivity.class, requestCode);
                break;
        }
    }

    public void parseUserInfo(String json) {
        new BaseBean().parseResult(this, json, new MyInfoParseCallback(this), UserDetailContentBean.class);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int requestType) {
        switch (requestType) {
        case 0:
            LogUtils.info(TAG, "UserDeial：" + responseInfo.result);
            parseUserInfo(responseInfo.result);
            break;
        }

    }

    @Override
    public void onFailure(String msg, int requestType) {

    }
}
