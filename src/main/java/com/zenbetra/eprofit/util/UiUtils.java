/*
 * Helpers for views: masked text, message dialogs wired to a LoadCallback, image loading with
 * Glide, and a login check based on the stored token.
 */
package com.zenbetra.eprofit.util;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenbetra.eprofit.callback.LoadCallback;
import com.zenbetra.eprofit.widget.dialog.MessageDialog;

public class UiUtils {

    /**
     * Puts three groups of four asterisks before the text, each group followed by two spaces:
     * "1234" becomes "****  ****  ****  1234"; null input returns null.
     */
    public static String formatMasked(String text) {
        String result = null;
        if (text != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    stringBuffer.append("*");
                }
                stringBuffer.append(" ");
                stringBuffer.append(" ");
            }
            result = stringBuffer.toString() + text;
        }
        return result;
    }

    /**
     * 弹出提示框,有参数
     * @param mContext
     * @param params
     * @param cases
     * @param mLoadCallback mLoadCallback
     */
    public static void showBundleDialog(Context mContext, Bundle params, int cases, LoadCallback mLoadCallback) {
        // The OK button ends in mLoadCallback.onSuccess and the cancel button in onFailure, each
        // after MessageDialog.dismissShowing is called.
        new MessageDialog(mContext, params, cases, new OkDialogClickListener(mLoadCallback), new CancelDialogClickListener(mLoadCallback)).show();
    }

    public static void showSpannedDialog(Context mContext, Spanned msg) {
        MessageDialog mMessageDialog = new MessageDialog(mContext, msg);
        mMessageDialog.show();
    }


    public static void showConfirmDialog(Context mContext, String msg, String okText, String cancelText,LoadCallback mLoadCallback) {
        // Same callback routing as showBundleDialog, with button texts supplied by the caller.
        MessageDialog messageDialog = new MessageDialog(mContext, msg, okText, cancelText, new OkClickListener(mLoadCallback), new CancelClickListener(mLoadCallback));
        messageDialog.show();
    }

    public static void loadImage(ImageView imgView, String imgUrl, Context context) {
        Glide.with(context).load(imgUrl).into(imgView);
    }

    public static boolean isLoggedIn(Context context) {
        // Logged in means a saved token that is neither null nor only whitespace;
        // PrefsUtils.clearToken makes this false.
        return !StringUtils.isBlank(PrefsUtils.getToken(context));
    }
}
