/*
 * Gives every screen a fixed startup order: set the layout from getLayoutId, then call
 * readArguments, initViews and initData. It also routes activity results to handleActivityResult
 * and plays a slide animation on finish. On each resume it may re-fetch the account so that
 * AccountCheckCallback can show the gesture unlock screen.
 */
package com.zenbetra.eprofit.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * 获取布局资源 ID
     */
    public abstract int getLayoutId();

    /**
     * onCreate 时回调
     * @param bundle savedInstanceState
     */
    public void readArguments(Bundle bundle) {}

    /**
     * 初始化控件
     */
    public abstract void initViews();

    /**
     * 初始化数据
     */
    public abstract void initData();

    public void openActivity(Context from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }

    public void openActivityForResult(Class<?> to, int requestCode) {
        startActivityForResult(new Intent(this, to), requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews so that subclasses can find their views there.
        setContentView(getLayoutId());
        // Receives savedInstanceState, which is null on a first launch.
        readArguments(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches only while the unlock screen is marked active and its pattern is not
        // currently visible.
        if(UnlockGesturePasswordActivity.isActive&&!UnlockGesturePasswordActivity.isPatternVisible){
            fetchMyAccount();
        }
    }

    public void fetchMyAccount() {
        String token = PrefsUtils.getToken(this);
        // Without a stored token no request is made, so no unlock check happens.
        if(token!=null) {
            String url = ApiRequestBuilder.buildEncryptedUrl("myAccountFromANDROID", ApiRequestBuilder.buildTokenQuery(token));
            // Type 0 is passed, but AccountCheckCallback does not look at it.
            HttpManager.getInstance().getWithLoading(this, url, new AccountCheckCallback(this), 0);
        }
    }
}
