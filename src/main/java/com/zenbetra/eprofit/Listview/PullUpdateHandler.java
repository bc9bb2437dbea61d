/*
 * Handler run once per timer tick to animate the pull distance of a PullToRefreshLayout. On each
 * tick it sets the speed and holds at refreshDistance while refreshing. It shrinks the distance
 * while rebounding, stops the timer and clears the loading animation at zero, and requests a new
 * layout.
 */
package com.zenbetra.eprofit.Listview;

import android.os.Handler;
import android.os.Message;

class PullUpdateHandler extends Handler {
    final PullToRefreshLayout layout;

    PullUpdateHandler(PullToRefreshLayout layout)
    {
        this.layout = layout;
    }

    /**
     * Speed example: a distance of 0 gives tan 0 and 8 per tick. Half the measured height gives
     * tan(π/4) = 1 and a speed of 13.
     */
    @Override
    public void handleMessage(Message msg) {
        // 回弹速度随下拉距离增大而增大
        layout.moveSpeed = (float) (8 + 5 * Math.tan(Math.PI / 2
                / layout.getMeasuredHeight() * layout.pullDistance));
        // 正在刷新时回弹到刷新距离即停住
        if (layout.state == PullToRefreshLayout.REFRESHING && layout.pullDistance <= layout.refreshDistance && !layout.touching) {
            layout.pullDistance = layout.refreshDistance;
            layout.timer.cancel();
        }
        // The distance only shrinks while rebounding. Otherwise this tick just lays out again at
        // the current distance.
        if (layout.rebounding)
            layout.pullDistance -= layout.moveSpeed;


        if (layout.pullDistance <= 0) {
            layout.pullDistance = 0;
            layout.loadingView.clearAnimation();
            // 刷新结束
            if (layout.state != PullToRefreshLayout.REFRESHING)
                layout.changeState(PullToRefreshLayout.INIT);
            layout.timer.cancel();
        }
        layout.requestLayout();
    }
}
