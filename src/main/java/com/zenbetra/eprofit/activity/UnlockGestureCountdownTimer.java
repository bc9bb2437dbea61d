/*
 * Shows the lockout countdown on the activity's message view, then unlocks the pattern view and
 * clears errorCount when the time runs out.
 */
package com.zenbetra.eprofit.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

class UnlockGestureCountdownTimer extends CountDownTimer {
    final UnlockGestureCountdownStarter starter;

    UnlockGestureCountdownTimer
            (UnlockGestureCountdownStarter starter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.starter = starter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // One second is taken off the whole seconds left, so 15,400 ms gives 14. Below 2,000 ms
        // the count is 0 or less, and the draw prompt returns in white.
        int seconds = (int) (millisUntilFinished / 1000) - 1;
        if (seconds > 0) {
            starter.activity.messageView.setText(seconds + " 秒后重试");
        } else {
            starter.activity.messageView.setText("请绘制手势密码");
            starter.activity.messageView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Re-enabling the view and clearing errorCount happen only here, at the end of the countdown.
     */
    @Override
    public void onFinish() {
        starter.activity.patternView.setEnabled(true);
        starter.activity.errorCount = 0;
    }
}
