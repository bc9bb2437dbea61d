package com.zenbetra.eprofit.crash;

import android.os.Looper;
import android.widget.Toast;

/**
 * Started by CrashHandler.handleException while the crash log is written: the crashed thread
 * may have no looper, so this one shows the notice on a looper of its own.
 */
class CrashUploadThread extends Thread {
    final CrashHandler handler;

    CrashUploadThread(CrashHandler crashHandler) {
        this.handler = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(handler.context, "很抱歉，程序出现异常，即将退出", Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
