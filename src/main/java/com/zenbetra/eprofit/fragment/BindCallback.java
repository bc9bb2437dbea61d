/*
 * Callback for the bind confirm dialog: the positive answer opens the registration screen from the
 * account fragment's context, and the negative answer does nothing.
 */
package com.zenbetra.eprofit.fragment;

import android.content.Intent;

import com.zenbetra.eprofit.activity.EbaoRegisterActivty;
import com.zenbetra.eprofit.callback.LoadCallback;

class BindCallback implements LoadCallback {
    final MineFragment fragment;

    BindCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(fragment.context, EbaoRegisterActivty.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onFailure() {

    }
}
