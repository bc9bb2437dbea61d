/*
 * Closes the coupon overlay on the invest screen when its view is clicked.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class InvestCommitHideListener implements View.OnClickListener {
    final InvestCommitActivity activity;

    InvestCommitHideListener(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Running animations are stopped first so the hide takes effect at once, and overlayShown
        // tracks the closed state for the activity.
        activity.overlayBackground.clearAnimation();
        activity.overlayPanel.clearAnimation();
        activity.overlayBackground.setVisibility(View.GONE);
        activity.overlayPanel.setVisibility(View.GONE);
        activity.overlayShown = false;
    }
}
