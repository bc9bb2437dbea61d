/*
 * Closes ProtocolActivity by calling finish when the view this listener is set on is clicked.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class ProtocolCloseListener implements View.OnClickListener {
    final ProtocolActivity activity;

    ProtocolCloseListener(ProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
