/*
 * Confirm callback of the bind dialog raised by InvestCommitUserInfoCallback. Confirm opens
 * EbaoRegisterActivty from that callback's activity, and cancel does nothing.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;

import com.zenbetra.eprofit.callback.LoadCallback;

class InvestCommitBindCallback implements LoadCallback {
    final InvestCommitUserInfoCallback callback;

    InvestCommitBindCallback(InvestCommitUserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(callback.activity,
                EbaoRegisterActivty.class);
        callback.activity.startActivity(intent);
    }

    @Override
    public void onFailure() {

    }
}
