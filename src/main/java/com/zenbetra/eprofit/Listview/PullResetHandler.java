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
        // State is reset to 0 before hide() runs.
        layout.state = 0;
        layout.hide();
    }
}
