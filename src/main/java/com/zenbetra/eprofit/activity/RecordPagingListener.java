package com.zenbetra.eprofit.activity;

import android.view.View;

import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.widget.RefreshLoadListener;

/**
 * Refresh and load-more for the expense side. Both queries use expenseFlowType and the current
 * recordType.
 */
class RecordPagingListener implements RefreshLoadListener {
    final RecordActivity activity;

    RecordPagingListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.expenseText.setVisibility(View.GONE);
        String query = null;
        String token = PrefsUtils.getToken(activity);
        // A blank token sends no request; it shows a toast and ends the refresh.
        if (StringUtils.isBlank(token)) {
            ToastUtils.show(activity, "token过期");
            activity.finishRefresh(activity.expenseList);
        } else {
            // A recordType other than 1 or 2 leaves query null when it reaches requestPage.
            if (activity.recordType == 1) {
                query = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.expenseFlowType, 1, activity.pageSize);
            } else if (activity.recordType == 2) {
                query = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.expenseFlowType, 1, activity.pageSize);
            }

            // Id 6 here and 7 in onLoadMore tell requestPage which call it is.
            activity.expensePage = 1;
            activity.requestPage(query, 6);
        }
    }

    @Override
    public void onLoadMore() {
        // expenseEnabled is cleared by RecordListParseCallback when a page comes back shorter than
        // pageSize; then the toast ends the footer's loading state so a pull can refresh.
        if (activity.expenseEnabled) {
            String query = null;
            String token = PrefsUtils.getToken(activity);
            if (StringUtils.isBlank(token)) {
                ToastUtils.show(activity, "token过期");
                activity.finishRefresh(activity.expenseList);
            } else {
                if (activity.recordType == 1) {
                    query = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.expenseFlowType, activity.expensePage, activity.pageSize);
                } else if (activity.recordType == 2) {
                    query = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.expenseFlowType, activity.expensePage, activity.pageSize);
                }
                activity.requestPage(query, 7);
            }
        } else {
            ToastUtils.show(activity, "没有更多数据");
            activity.expenseList.onLoadMoreComplete();
        }
    }
}
