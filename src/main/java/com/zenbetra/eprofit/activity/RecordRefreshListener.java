package com.zenbetra.eprofit.activity;

import android.view.View;

import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.widget.RefreshLoadListener;

/**
 * Refresh and load-more for incomeList. Both build the query with defaultSelectValue and the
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
        String apiUrl = null;
        String token = PrefsUtils.getToken(activity);
        // A blank token sends no request; it shows a toast and ends the refresh.
        if (StringUtils.isBlank(token)) {
            ToastUtils.show(activity, "token过期");
            activity.finishRefresh(activity.incomeList);
        } else {
            // A recordType other than 1 or 2 leaves apiUrl null when it reaches requestPage.
            if (activity.recordType == 1) {
                // Refresh always asks for page 1.
                apiUrl = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.defaultSelectValue, 1, activity.pageSize);
            } else if (activity.recordType == 2) {
                apiUrl = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.defaultSelectValue, 1, activity.pageSize);
            }
            // Id 4 here and 5 in onLoadMore tell requestPage which call it is.
            activity.incomePage = 1;
            activity.requestPage(apiUrl, 4);
        }
    }

    @Override
    public void onLoadMore() {
        // incomeEnabled turns false once a page comes back shorter than pageSize; after that only
        // a toast is shown, and the footer's loading state ends so a pull can refresh.
        if (activity.incomeEnabled) {
            String apiUrl = null;
            String token = PrefsUtils.getToken(activity);
            if (StringUtils.isBlank(token)) {
                ToastUtils.show(activity, "token过期");
                activity.finishRefresh(activity.incomeList);
            } else {
                if (activity.recordType == 1) {
                    apiUrl = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.defaultSelectValue, activity.incomePage, activity.pageSize);
                } else if (activity.recordType == 2) {
                    apiUrl = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.defaultSelectValue, activity.incomePage, activity.pageSize);
                }
                activity.requestPage(apiUrl, 5);
            }
        } else {
            ToastUtils.show(activity, "没有更多数据");
            activity.incomeList.onLoadMoreComplete();
        }
    }
}
