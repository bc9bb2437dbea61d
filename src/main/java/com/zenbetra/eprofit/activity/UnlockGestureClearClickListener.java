package com.zenbetra.eprofit.activity;

import android.view.View;

/**
 * Each click calls unbindFingerprint on the owning activity.
 */
class UnlockGestureClearClickListener implements View.OnClickListener {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureClearClickListener(UnlockGesturePasswordActivity self) {
        this.activity = self;
    }

    @Override
    public void onClick(View v) {
        activity.unbindFingerprint();
    }
}
