/*
 * Callback for a dialog opened from EbaoChromeClient. Confirm closes the page's activity. Cancel
 * first opens TransactionActivity flagged with from_ebao and then closes the activity.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;

import com.zenbetra.eprofit.callback.LoadCallback;

class TransactionRedirectCallback implements LoadCallback {
    final EbaoChromeClient holder;

    TransactionRedirectCallback(EbaoChromeClient holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // The activity is reached through the holder's pageClient.
        holder.pageClient.activity.finish();
    }

    @Override
    public void onFailure() {
        // TransactionActivity is started before finish, so it becomes the screen the user sees
        // next.
        Intent intent = new Intent(holder.pageClient.activity,
                TransactionActivity.class);
        intent.putExtra("from_ebao", true);
        holder.pageClient.activity.startActivity(intent);
        holder.pageClient.activity.finish();
    }
}
