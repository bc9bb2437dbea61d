/*
 * Handles each finished gesture on the unlock screen. A match against the stored pattern clears
 * the screen's two static flags, opens the create screen when the intent asks for a reset, and
 * finishes. A miss adds to the activity's errorCount, then posts either delayedClearTask or, when
 * no tries are left, retryTask. Start and clear events only remove a delayedClearTask still
 * pending on the pattern view.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.graphics.Color;

import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.widget.LockPattern.Cell;
import com.zenbetra.eprofit.widget.LockPattern.PatternListener;

import java.util.List;

/**
 * 解锁界面的手势输入监听: 正确则关闭解锁界面(重置时接着设置新手势), 错误则提示并计数,
 * 错误次数用完后锁定30秒
 */
class UnlockGesturePatternListener implements PatternListener {
    //允许的错误次数
    static final int MAX_ERROR_COUNT = 5;
    final UnlockGesturePasswordActivity activity;

    UnlockGesturePatternListener(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
        // Removes a delayedClearTask posted after an earlier miss, so it cannot fire while the new
        // stroke is being drawn.
        activity.patternView.removeCallbacks(activity.delayedClearTask);
    }

    @Override
    public void onPatternCleared() {
        activity.patternView.removeCallbacks(activity.delayedClearTask);
    }

    @Override
    public void onPatternCellAdded(List<Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<Cell> pattern) {
        if (pattern == null)
            return;
        if (MyApplication.getInstance().getLockManager().checkPattern(pattern)) {
            UnlockGesturePasswordActivity.isActive = false;
            UnlockGesturePasswordActivity.isPatternVisible = false;
            //重置手势密码: 旧密码正确后设置新手势
            if (activity.getIntent().getBooleanExtra("is_reset", false)) {
                activity.startActivity(new Intent(activity, CreateGesturePasswordActivity.class));
            }
            activity.finish();
        } else {
            activity.errorCount++;
            // Example: after the third miss errorCount is 3, so 5 - 3 = 2 tries remain; the fifth
            // miss gives 0 and takes the else branch.
            int retry = MAX_ERROR_COUNT - activity.errorCount;
            activity.messageView.setTextColor(Color.RED);
            activity.messageView.startAnimation(activity.shakeAnimation);
            if (retry > 0) {
                activity.messageView.setText("密码错误，还可以再输入" + retry + "次");
                activity.patternView.postDelayed(activity.delayedClearTask, 2000);
            } else {
                //错误次数用完: 清除并锁定, 倒计时结束后重新计数
                activity.showToast("您已" + MAX_ERROR_COUNT + "次输错密码，请30秒后再试");
                // Unlike the clear task, the retry task is posted on the activity's handler, 2 s
                // later.
                activity.handler.postDelayed(activity.retryTask, 2000);
            }
        }
    }
}
