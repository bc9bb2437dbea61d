/*
 * Closes the AboutSeeUsActivity it was built with whenever the view it listens to is clicked.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class AboutSeeUsClickListener implements View.OnClickListener {
    final AboutSeeUsActivity activity;

    AboutSeeUsClickListener(AboutSeeUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
