/*
 * Confirm callback of the low-balance dialog raised by InvestCommitUserInfoCallback. It opens
 * EbaoOperateActivity for a recharge.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenbetra.eprofit.callback.LoadCallback;

class InvestCommitRechargeCallback implements LoadCallback {
    final InvestCommitUserInfoCallback callback;

    InvestCommitRechargeCallback(InvestCommitUserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(callback.activity,
                EbaoOperateActivity.class);
        Bundle bundle = new Bundle();
        // Sent as from=1 with the balance inside the extras bundle; cancel does nothing.
        bundle.putInt("from", 1);
        // The balance is read when the user confirms. It is the value InvestCommitUserInfoCallback
        // copied from info.avail.
        bundle.putDouble("avail", callback.activity.availableBalance);
        intent.putExtras(bundle);
        callback.activity.startActivity(intent);
    }

    @Override
    public void onFailure() {

    }
}
