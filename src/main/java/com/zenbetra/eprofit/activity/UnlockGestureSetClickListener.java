/*
 * Calls logout on UnlockGesturePasswordActivity when the view this listener is set on is clicked.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class UnlockGestureSetClickListener implements View.OnClickListener {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureSetClickListener(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logout();
    }
}
