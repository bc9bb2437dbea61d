/*
 * Handler that cancels its toast when any message arrives; it must be created on a thread with a
 * Looper, or the Handler constructor throws.
 */
package com.zenbetra.eprofit.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ToastDismissHandler extends Handler {
    final Toast toast;
    ToastDismissHandler(Toast toast){
        this.toast = toast;
    }
    @Override
    public void handleMessage(Message msg) {
        toast.cancel();
    }
}
