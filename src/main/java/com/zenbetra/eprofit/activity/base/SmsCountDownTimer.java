/*
 * Drives the SMS resend countdown of ForgetPasswordActivity. Each tick shows the whole seconds
 * left on the send button and decrements countdownSeconds. At the end, the button is re-enabled,
 * its label is restored and the counter is set back to 90.
 */
package com.zenbetra.eprofit.activity.base;

import android.os.CountDownTimer;

class SmsCountDownTimer extends CountDownTimer{
 final ForgetPasswordActivity activity;

 SmsCountDownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
  super(millisInFuture, countDownInterval);
  this.activity = activity;
 }

 @Override
 public void onFinish() {
  activity.sendCodeButton.setClickable(true);
  ForgetPasswordActivity.countdownSeconds=90;
  activity.sendCodeButton.setText("点击获取验证码");
 }

 @Override
 public void onTick(long millisUntilFinished) {
  activity.sendCodeButton.setText(millisUntilFinished/1000 + "秒后可重发");
  ForgetPasswordActivity.countdownSeconds--;
 }
}
