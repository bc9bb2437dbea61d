/*
 * Converts dp values to whole pixels, using the screen density read from the window manager's
 * default display.
 */
package com.zenbetra.eprofit.com.zenbetra.waterprogress;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtil {


    public static float getDensity(Context context) {
        float density;
        try {
            DisplayMetrics metric = new DisplayMetrics();
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metric);
            density = metric.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        } catch (Exception e) {
            // If the metrics lookup throws, the baseline density 1 is used.
            density = 1;
        }
        return density;
    }

    public static int dp2px(Context context, int dp) {
        // Adds 0.5 before the int cast so positive values round to the nearest pixel: density 1.5
        // and 12 dp give 18.5, stored as 18.
        return (int) (getDensity(context) * dp + 0.5F);
    }
}
