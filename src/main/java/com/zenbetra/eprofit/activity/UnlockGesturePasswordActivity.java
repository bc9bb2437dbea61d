/*
 * Unlock screen that asks for the gesture pattern. onCreate wires the pattern view to a
 * PatternListener and sets up either reset mode, which asks for the old pattern, or normal mode,
 * which offers clear and reset links. Error count, countdown timer, handler and delayed tasks are
 * fields shared with helper classes built with this activity. onResume redirects to the guide
 * screen when no pattern is stored. The activity can also ask the server to drop the fingerprint
 * or log the user out.
 */
package com.zenbetra.eprofit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.DisplayUtils;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternView;
import com.zenbetra.eprofit.widget.LockPattern.PatternListener;

/**
 * 用户解锁界面
 */
public class UnlockGesturePasswordActivity extends Activity{

    /**
     * No method in this class writes isActive.
     */
    public static boolean isActive = false;
    //此界面是否可见
    public static boolean isPatternVisible = false;

    /**
     * patternView is assigned in onCreate, so helpers built in the field initializers must not use
     * it before then.
     */
    LockPatternView patternView;
    //头部的提示文字
    TextView messageView;
    //手势密码错误提示动画
    Animation shakeAnimation;
    //错误计数
    int errorCount = 0;
    //倒计时
    CountDownTimer countDownTimer = null;
    //UI显示用的handler
    Handler handler = new Handler();
    //延迟执行的清除任务
    Runnable delayedClearTask = new UnlockGestureDisplayRunnable(this);
    //手势密码输入监听类
    protected PatternListener patternListener = new UnlockGesturePatternListener(this);
    //启动倒计时用的task
    Runnable retryTask = new UnlockGestureCountdownStarter(this);
    /**
     * A single Toast is reused so repeated messages replace each other rather than queueing.
     */
    private Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static so other screens can read it; within this class it is cleared when onResume
        // redirects to the guide screen and when Back leaves the reset mode.
        isPatternVisible = true;
        setContentView(R.layout.activity_gesture_pw_unlock);
        //初始化手势图案
        patternView = (LockPatternView) findViewById(R.id.pwlock_view);
        patternView.setOnPatternListener(patternListener);
        patternView.setTactileFeedbackEnabled(true);
        messageView = (TextView) findViewById(R.id.unlock_text_msg);
        TextView clearText = (TextView) findViewById(R.id.unlock_text_clear);
        TextView resetText = (TextView) findViewById(R.id.unlock_text_reset);
        // is_reset defaults to false, so an intent without it opens the normal unlock screen.
        boolean isReset = getIntent().getBooleanExtra("is_reset", false);
        // In reset mode the clear and reset links are hidden and get no listeners.
        if(isReset){
            clearText.setVisibility(View.GONE);
            resetText.setVisibility(View.GONE);
            messageView.setText("请输入旧密码");
        }else{
            //非重置手势密码，则显示忘记手势密码和重置手势密码两个按钮
            clearText.setOnClickListener(new UnlockGestureClearClickListener(this));
            resetText.setOnClickListener(new UnlockGestureSetClickListener(this));
        }
        // The shake animation is loaded once here for the pattern listener to play on a wrong
        // pattern.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * 通知server清除指纹
     */
    final void unbindFingerprint() {
        // No request is sent without a stored token; request code 1 is passed through to the callback.
        String token = PrefsUtils.getToken(this);
        // With a null token nothing is sent and no callback runs.
        if (token != null) {
            String url = ApiRequestBuilder.buildEncryptedUrl("cleanfingerFromANDROID",
                    ApiRequestBuilder.buildTokenQuery(token));
            HttpManager.getInstance().getWithLoading(this, url,
                    new UnlockGestureLogoutCallback(this), 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown that is still running is cancelled so it does not tick after the activity is
        // gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The reset flag is read from the intent again on each key press.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //当前为重置手势密码界面，则点击返回按钮直接返回
            boolean isReset = getIntent().getBooleanExtra("is_reset", false);
            if(isReset){
                // Leaving: the screen no longer counts as visible, so the screen-off lock still works.
                isPatternVisible = false;
                result = super.onKeyDown(keyCode, event);
            }else{
                //弹出退出确认框
                UiUtils.showConfirmDialog(this, "您确定要退出？", "退出", "稍后再说",
                        new UnlockGestureCallback(this));
                // Returning true consumes Back, so the screen stays while the exit dialog is open.
                result = true;
            }
        }else{
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //未设置手势密码时跳转到引导界面
        if (!MyApplication.getInstance().getLockManager().isPatternSet()){
            Intent intent = new Intent(this, GuideGesturePasswordActivity.class);
            startActivity(intent);
            isPatternVisible = false;
            finish();
        }

    }

    /**
     * 显示居中的toast
     */
    final void showToast(CharSequence content) {
        // The toast is centred once when it is created, and later calls only change its text.
        if (toast == null) {
            toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(content);
        }
        toast.show();
    }

    /**
     * 退出登录
     */
    final void logout() {
        //判断网络是否连接
        int netType = DisplayUtils.getNetworkType(this);
        // A network type of 0 only shows a toast, and the request below is still sent.
        if (netType == 0) {
            ToastUtils.show(this, "请检查网络状态");
        }
        String url = ApiRequestBuilder.buildEncryptedUrl("loginOutFromANDROID",
                ApiRequestBuilder.buildAuthQuery(PrefsUtils.getToken(this)));
        // Request code 1 is passed to UnlockGestureLogoutFallbackCallback.
        HttpManager.getInstance().getWithLoading(this, url,
                new UnlockGestureLogoutFallbackCallback(this), 1);
    }
}
