/*
 * Cancels the wrapped toast whenever any message reaches it, whatever the message's what code.
 */
package com.zenbetra.eprofit.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ToastHandler extends Handler {
    final Toast toast;
    ToastHandler(Toast toast){
        this.toast = toast;
    }
    @Override
    public void handleMessage(Message msg) {
        toast.cancel();
    }
}
