/*
 * Has the user draw a gesture twice and saves it once both drawings match. CreatePatternListener,
 * built with this activity, sets chosenPattern and moves between stages; updateStage sets the
 * header text, buttons and pattern input for each one. The right button moves FirstChoiceValid to
 * NeedToConfirm and, at ChoiceConfirmed, sends the gesture to the server; the reset button clears
 * the first drawing and starts again. Wrong or too-short drawings are cleared two seconds later by
 * clearPatternTask.
 */
package com.zenbetra.eprofit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.LockPattern.Cell;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternManager;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternView;

import java.util.List;

/**
 * 设置手势密码: 绘制两次相同的手势(至少4个点), 确认后保存到服务器, 成功后保存到本地
 */
public class CreateGesturePasswordActivity extends Activity implements View.OnClickListener {

    /**
     * 设置手势密码的各个阶段: 提示文字, 以及此阶段能否绘制手势
     */
    enum Stage {
        /**
         * The second value says whether the pattern view takes input; it is off only while a valid
         * first drawing or a confirmed one is waiting for a button.
         */
        Introduction(R.string.lockpattern_recording_intro_header, true),
        ChoiceTooShort(R.string.lockpattern_recording_incorrect_too_short, true),
        FirstChoiceValid(R.string.lockpattern_pattern_entered_header, false),
        NeedToConfirm(R.string.lockpattern_need_to_confirm, true),
        ConfirmWrong(R.string.lockpattern_need_to_unlock_wrong, true),
        ChoiceConfirmed(R.string.lockpattern_pattern_confirmed_header, false);

        final int headerMessage;
        final boolean patternEnabled;

        Stage(int headerMessage, boolean patternEnabled) {
            this.headerMessage = headerMessage;
            this.patternEnabled = patternEnabled;
        }
    }

    LockPatternView patternView;
    //头部的提示文字
    TextView messageText;
    //重设
    Button leftButton;
    //继续/确认
    Button rightButton;
    /**
     * Current stage; CreatePatternListener and onClick both read it to decide the next one.
     */
    Stage stage;
    //第一次绘制的手势
    List<Cell> chosenPattern;
    //延迟执行的清除任务
    Runnable clearPatternTask = new ResetPatternRunnable(this);
    private Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesturepassword_create);
        patternView = (LockPatternView) findViewById(R.id.gesturepwd_create_lockview);
        patternView.setOnPatternListener(new CreatePatternListener(this));
        patternView.setTactileFeedbackEnabled(true);
        messageText = (TextView) findViewById(R.id.gesturepwd_create_text);
        leftButton = (Button) findViewById(R.id.reset_btn);
        leftButton.setOnClickListener(this);
        rightButton = (Button) findViewById(R.id.right_btn);
        rightButton.setOnClickListener(this);
        // Starts at Introduction, which also clears any pattern shown.
        updateStage(Stage.Introduction);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_btn:
                // Dropping the first drawing makes the next one be taken as a new first choice.
                chosenPattern = null;
                updateStage(Stage.Introduction);
                break;
            case R.id.right_btn:
                if (stage == Stage.FirstChoiceValid) {
                    updateStage(Stage.NeedToConfirm);
                } else if (stage == Stage.ChoiceConfirmed) {
                    savePattern();
                }
                break;
        }
    }

    /**
     * 切换阶段: 提示文字、按钮和手势输入随阶段变化; 错误的手势延迟清除
     */
    void updateStage(Stage stage) {
        this.stage = stage;
        messageText.setText(stage.headerMessage);
        // Both buttons are usable only at FirstChoiceValid and ChoiceConfirmed; in every other
        // stage the user has to draw.
        boolean chosen = stage == Stage.FirstChoiceValid || stage == Stage.ChoiceConfirmed;
        leftButton.setEnabled(chosen);
        rightButton.setEnabled(chosen);
        rightButton.setText(stage == Stage.ChoiceConfirmed ? R.string.lockpattern_confirm_button_text
                : R.string.lockpattern_continue_button_text);
        patternView.setEnabled(stage.patternEnabled);
        if (stage == Stage.ChoiceTooShort || stage == Stage.ConfirmWrong) {
            // The earlier clear is taken off first, so at most one is pending and the new error
            // stays visible for the full 2 seconds.
            patternView.removeCallbacks(clearPatternTask);
            patternView.postDelayed(clearPatternTask, 2000);
        } else if (stage == Stage.Introduction || stage == Stage.NeedToConfirm) {
            // Stages that wait for a fresh drawing clear the old one at once.
            patternView.clearPattern();
        }
    }

    /**
     * 把确认过的手势保存到服务器(开启状态), 成功后SetPasswordCallback保存到本地
     */
    private void savePattern() {
        // The chosen pattern is turned into a string and sent with the token and 1;
        // SetPasswordCallback keeps that same string to save on success.
        String password = LockPatternManager.patternToString(chosenPattern);
        String query = ApiRequestBuilder.buildFingerprintQuery(PrefsUtils.getToken(this), password, 1);
        String url = ApiRequestBuilder.buildEncryptedUrl("fingerPasswordWithANDROID", query);
        HttpManager.getInstance().getWithLoading(this, url, new SetPasswordCallback(this, password), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A clear still pending when the screen is destroyed is removed so it never runs.
        patternView.removeCallbacks(clearPatternTask);
    }

    /**
     * 显示居中的toast
     */
    final void showToast(CharSequence content) {
        // One toast is kept and its text replaced, so quick messages replace each other instead of
        // queuing.
        if (toast == null) {
            toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(content);
        }
        toast.show();
    }
}
