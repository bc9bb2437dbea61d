/*
 * Drives TransactionActivity's list paging. Refresh goes back to page 1 and re-enables load-more,
 * and load-more advances pageIndex. Both load the current tab. TransactionRequestCallback reads
 * pageIndex when it is built and steps it back if a later page fails.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.widget.xlistview.XListViewListener;

class TransactionListListener implements XListViewListener {
    final TransactionActivity activity;

    TransactionListListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.listView.setPullLoadEnable(true);
        activity.loadPage(activity.tabType);
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadPage(activity.tabType);
    }
}
