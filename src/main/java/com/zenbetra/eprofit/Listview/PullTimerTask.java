/*
 * TimerTask that sends an empty message to its handler on each run, so each tick is handled on the
 * handler's thread instead of the timer's.
 */
package com.zenbetra.eprofit.Listview;

import android.os.Handler;

import java.util.TimerTask;

class PullTimerTask extends TimerTask {
    final PullToRefreshLayout layout;
    Handler handler;

    public PullTimerTask(PullToRefreshLayout layout,Handler handler) {
        super();
        this.layout = layout;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }

}
