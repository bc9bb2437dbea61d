/*
 * Handles the network reply for one page of the investment list. It captures the status tab and
 * page number when it is created. Replies for a tab the user has since left are dropped. A failed
 * page after the first winds pageNum back so the same page can be fetched again.
 */
package com.zenbetra.eprofit.activity;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.InvestManageBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.LogUtils;

class InvestManageRequestCallback implements HttpCallback {
    final InvestManageActivity activity;
    /**
     * statusType is the tab this request was made for, and it is compared with the activity's
     * current tab on success and on failure.
     */
    final int statusType;
    /**
     * The page requested, read from pageNum when the request was made.
     */
    final int page;

    InvestManageRequestCallback(InvestManageActivity activity,
                                int statusType) {
        this.activity = activity;
        this.statusType = statusType;
        this.page = activity.pageNum;
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        LogUtils.debug("TRK", "" + response);
        LogUtils.debug("TRK", "" + requestCode);
        // A reply for a tab that is no longer selected is discarded without parsing.
        if (statusType == activity.statusType) {
            BaseBean baseBean = new BaseBean();
            baseBean.parseResult(activity, response.result, new InvestManageParseCallback(this), InvestManageBean.class);
        }
    }

    @Override
    public void onFailure(String errorInfo, int requestCode) {
        // A page that did not come is asked for again by the next load-more.
        if (statusType == activity.statusType && page > 1 && page == activity.pageNum) {
            activity.pageNum--;
        }
        // The loading indicators are stopped on every failure, whatever the tab or page.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }
}
