/*
 * Each show adds its dialog to one static list. The static dismiss closes every listed dialog that
 * is still on screen, then empties the list. A dialog closed another way stays in the list until
 * that call.
 */
package com.zenbetra.eprofit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求时显示的加载框。几个请求可以同时进行，static dismiss() 关闭所有正在显示的加载框。
 */
public class LoadingDialog {

    /**
     * Shared by all instances and never trimmed except by dismiss.
     */
    private static final List<Dialog> showing = new ArrayList<Dialog>();

    private final Dialog dialog;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Touching outside does not close it, but the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        dialog.show();
        showing.add(dialog);
    }

    public static void dismiss() {
        for (Dialog dialog : showing) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        showing.clear();
    }
}
