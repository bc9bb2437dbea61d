/*
 * Drives paging for the coupon list. A pull-to-refresh goes back to page 1, and a load-more
 * advances one page. Both reload for the activity's current tabType.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.widget.xlistview.XListViewListener;

class MyCouponRefreshListener implements XListViewListener {
    final MyCouponActivity activity;

    MyCouponRefreshListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.listView.setPullLoadEnable(true);
        // Load-more is re-enabled on refresh so the list can page again after an earlier load
        // turned it off.
        activity.loadCoupons(activity.tabType);
    }

    @Override
    public void onLoadMore() {
        // pageNum is raised before loadCoupons runs, so the request reads the next page number.
        activity.pageNum++;
        activity.loadCoupons(activity.tabType);
    }
}
