/*
 * OK-button listener: it asks MessageDialog to dismiss the showing dialog, then calls onSuccess on
 * the stored callback.
 */
package com.zenbetra.eprofit.util;

import android.view.View;

import com.zenbetra.eprofit.callback.LoadCallback;
import com.zenbetra.eprofit.widget.dialog.MessageDialog;

final class OkDialogClickListener implements View.OnClickListener {
    /**
     * Must be non-null, because onClick dereferences it.
     */
    final LoadCallback callback;
    OkDialogClickListener(LoadCallback loadCallback){
        callback = loadCallback;
    }
    @Override
    public void onClick(View v) {
        MessageDialog.dismissShowing();
        callback.onSuccess();
    }
}
