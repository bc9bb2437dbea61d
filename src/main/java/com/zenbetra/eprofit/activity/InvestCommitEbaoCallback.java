/*
 * Confirm callback that opens EbaoRegisterActivty directly from the held InvestCommitActivity.
 * Cancel does nothing.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;

import com.zenbetra.eprofit.callback.LoadCallback;

class InvestCommitEbaoCallback implements LoadCallback {
    final InvestCommitActivity activity;

    InvestCommitEbaoCallback(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(activity,
                EbaoRegisterActivty.class);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure() {

    }
}
