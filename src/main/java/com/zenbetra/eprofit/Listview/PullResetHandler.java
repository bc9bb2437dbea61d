/*
 * Handler that, on any message whatever its contents, returns its PullToRefreshLayout to the INIT
 * state by way of hide.
 */
package com.zenbetra.eprofit.Listview;

import android.os.Handler;
import android.os.Message;

class PullResetHandler  extends Handler {
    final PullToRefreshLayout layout;

    PullResetHandler(PullToRefreshLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        // State is reset to INIT before hide() runs.
        layout.state = PullToRefreshLayout.INIT;
        layout.hide();
    }
}
