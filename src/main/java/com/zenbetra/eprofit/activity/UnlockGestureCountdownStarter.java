/*
 * Locks the gesture pad by disabling the pattern view and starts a countdown timer stored on the
 * activity. UnlockGestureCountdownTimer re-enables the view when it finishes.
 */
package com.zenbetra.eprofit.activity;

class UnlockGestureCountdownStarter implements Runnable {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureCountdownStarter(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.patternView.display();
        activity.patternView.setEnabled(false);
        activity.countDownTimer = new
                UnlockGestureCountdownTimer(this, 30001, 1000);
        activity.countDownTimer.start();
    }
}
