/*
 * Calls display on the activity's pattern view each time it is run.
 */
package com.zenbetra.eprofit.activity;

class UnlockGestureDisplayRunnable implements Runnable {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureDisplayRunnable(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.patternView.display();
    }
}
