/*
 * Click listener whose onClick does nothing.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class InvestCommitNoOpListener implements View.OnClickListener {
    final InvestCommitActivity activity;

    InvestCommitNoOpListener(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
