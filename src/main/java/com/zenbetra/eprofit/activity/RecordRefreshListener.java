package com.zenbetra.eprofit.activity;

import android.view.View;

import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.widget.RefreshLoadListener;

/**
 * Refresh and load-more for incomeList. Both build the query with incomeFlowType and the
 * current recordType.
 */
class RecordRefreshListener implements RefreshLoadListener {
    final RecordActivity activity;

    RecordRefreshListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.incomeText.setVisibility(View.GONE);
        String query = null;
        String token = PrefsUtils.getToken(activity);
        // A blank token sends no request; it shows a toast and ends the refresh.
        if (StringUtils.isBlank(token)) {
            ToastUtils.show(activity, "token过期");
            activity.finishRefresh(activity.incomeList);
        } else {
            // A recordType other than 1 or 2 leaves query null when it reaches requestPage.
            if (activity.recordType == 1) {
                // Refresh always asks for page 1.
                query = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.incomeFlowType, 1, activity.pageSize);
            } else if (activity.recordType == 2) {
                query = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.incomeFlowType, 1, activity.pageSize);
            }
            // Id 4 here and 5 in onLoadMore tell requestPage which call it is.
            activity.incomePage = 1;
            activity.requestPage(query, 4);
        }
    }

    @Override
    public void onLoadMore() {
        // incomeEnabled turns false once a page comes back shorter than pageSize; after that only
        // a toast is shown, and the footer's loading state ends so a pull can refresh.
        if (activity.incomeEnabled) {
            String query = null;
            String token = PrefsUtils.getToken(activity);
            if (StringUtils.isBlank(token)) {
                ToastUtils.show(activity, "token过期");
                activity.finishRefresh(activity.incomeList);
            } else {
                if (activity.recordType == 1) {
                    query = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.incomeFlowType, activity.incomePage, activity.pageSize);
                } else if (activity.recordType == 2) {
                    query = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.incomeFlowType, activity.incomePage, activity.pageSize);
                }
                activity.requestPage(query, 5);
            }
        } else {
            ToastUtils.show(activity, "没有更多数据");
            activity.incomeList.onLoadMoreComplete();
        }
    }
}
