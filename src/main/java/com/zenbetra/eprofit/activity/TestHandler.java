/*
 * Handler bound to TestActivity that passes every message to Handler's default handling and does
 * nothing else.
 */
package com.zenbetra.eprofit.activity;

import android.os.Handler;
import android.os.Message;

class TestHandler extends Handler {
    final TestActivity activity;

    TestHandler(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
