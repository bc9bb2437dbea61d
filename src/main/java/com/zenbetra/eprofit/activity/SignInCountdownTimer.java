/*
 * Drives the resend countdown on SignInActivity's static send-code button and counter. Each tick
 * shows the seconds left, and the finish makes the button clickable again and resets the counter
 * to 90.
 */
package com.zenbetra.eprofit.activity;

import android.os.CountDownTimer;

final class SignInCountdownTimer extends CountDownTimer {

    SignInCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,500 ms left shows "59秒后可重发".
        SignInActivity.sendCodeButton.setText((millisUntilFinished / 1000)
                + "秒后可重发");
        SignInActivity.countdownSeconds--;
    }

    @Override
    public void onFinish() {
        SignInActivity.sendCodeButton.setClickable(true);
        SignInActivity.countdownSeconds = 90;
        SignInActivity.sendCodeButton.setText("点击获取验证码");
    }
}
