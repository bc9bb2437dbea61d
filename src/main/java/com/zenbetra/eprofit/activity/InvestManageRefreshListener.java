/*
 * Drives paging for the investment list. A pull-to-refresh goes back to page 1, and a load-more
 * advances one page. Both reload for the activity's current statusType.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.widget.xlistview.XListViewListener;

class InvestManageRefreshListener implements XListViewListener {
    final InvestManageActivity activity;

    InvestManageRefreshListener(InvestManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.listView.setPullLoadEnable(true);
        // Load-more is re-enabled on refresh so the list can page again after an earlier load
        // turned it off.
        activity.loadPage(activity.statusType);
    }

    @Override
    public void onLoadMore() {
        // pageNum is raised before loadPage runs, so the request reads the next page number.
        activity.pageNum++;
        activity.loadPage(activity.statusType);
    }
}
