package com.zenbetra.eprofit.Listview;

import android.os.Handler;

import java.util.Timer;

/**
 * Runs PullTimerTask every period ms until cancelled; it can be scheduled again after cancel.
 */
class PullTimer {
    private final Timer timer = new Timer(true);
    private final PullToRefreshLayout layout;
    private final Handler handler;
    private PullTimerTask task;

    PullTimer(PullToRefreshLayout layout, Handler handler) {
        this.layout = layout;
        this.handler = handler;
    }

    void schedule(long period) {
        cancel();
        task = new PullTimerTask(layout, handler);
        timer.schedule(task, 0, period);
    }

    void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
