/*
 * Handles the network reply for one page of coupons. It captures the tab and page number when it
 * is created, and parses only replies for the tab that is still selected. On failure it winds
 * pageNum back for pages after the first and stops the list's indicators.
 */
package com.zenbetra.eprofit.activity;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MyCouponBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.LogUtils;

class MyCouponRequestCallback implements HttpCallback {
    final MyCouponActivity activity;
    /**
     * tabType is the tab this request was made for, and it is passed on to showCoupons for page 1.
     */
    final int tabType;
    /**
     * The page requested, read from pageNum when the request was made.
     */
    final int page;

    MyCouponRequestCallback(MyCouponActivity activity,
                            int tabType) {
        this.activity = activity;
        this.tabType = tabType;
        this.page = activity.pageNum;
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        LogUtils.debug("TRK", "" + response);
        LogUtils.debug("TRK", "" + requestCode);
        // A reply for a tab that is no longer selected is discarded without parsing.
        if (tabType == activity.tabType) {
            BaseBean baseBean = new BaseBean();
            baseBean.parseResult(activity, response.result, new MyCouponParseCallback(this),
                    MyCouponBean.class);
        }
    }

    @Override
    public void onFailure(String errorInfo, int requestCode) {
        // A page that did not come is asked for again by the next load-more.
        if (tabType == activity.tabType && page > 1 && page == activity.pageNum) {
            activity.pageNum--;
        }
        // These stop calls run on every failure, including replies for a tab that is no longer
        // selected.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }
}
