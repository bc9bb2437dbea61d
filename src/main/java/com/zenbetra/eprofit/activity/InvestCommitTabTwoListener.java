/*
 * Records a tap on the second input of the invest form so InvestCommitLayoutListener scrolls to
 * the integral hint when the keyboard opens.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class InvestCommitTabTwoListener implements View.OnClickListener {
    final InvestCommitActivity activity;

    InvestCommitTabTwoListener(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.keyboardShown) {
            activity.lastClickedInput = 2;
            // lastIndex goes back to 0 so the layout listener picks its target from editEnabled
            // rather than from alternation.
            activity.editEnabled = true;
            activity.lastIndex = 0;
        }
    }
}
