/*
 * Records a tap on the first input of the invest form so InvestCommitLayoutListener scrolls to the
 * profit field when the keyboard opens.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class InvestCommitTabOneListener implements View.OnClickListener {
    final InvestCommitActivity activity;

    InvestCommitTabOneListener(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps while the keyboard is already up are ignored, so the current scroll target stays in
        // place.
        if (!activity.keyboardShown) {
            activity.lastClickedInput = 1;
            activity.inputChanged = true;
            activity.lastIndex = 0;
        }
    }
}
