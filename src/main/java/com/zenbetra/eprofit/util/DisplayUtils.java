/*
 * Two static helpers that read device state: the kind of active network as a small code, and the
 * default display's metrics for an activity.
 */
package com.zenbetra.eprofit.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class DisplayUtils {

    /**
     * 网络类型：0 无网络，1 WIFI，2 其他（移动网络等）
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network and a network that is not yet connected both count as 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than Wi-Fi, mobile or otherwise, yields 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /**
     * 屏幕尺寸
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
