package com.zenbetra.eprofit.activity;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MyTransactionBean;
import com.zenbetra.eprofit.util.HttpCallback;

/**
 * 请求回调
 */
class TransactionRequestCallback implements HttpCallback {
    final TransactionActivity activity;
    /**
     * The tab the request was made for; it is compared when the reply comes in.
     */
    final int tabType;
    /**
     * The page the request was made for.
     */
    final int pageIndex;

    TransactionRequestCallback(TransactionActivity activity, int tabType) {
        this.activity = activity;
        this.tabType = tabType;
        this.pageIndex = activity.pageIndex;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int urlId) {
        // The result is parsed only if the activity is still on the same tab. A reply for a tab
        // the user has left is dropped.
        System.out.print(responseInfo);
        BaseBean rsp = new BaseBean();
        //确认页签未被切换
        if (tabType == activity.tabType) {
            rsp.parseResult(
                    activity
                    , responseInfo.result
                    , new TransactionParseCallback(this)
                    , MyTransactionBean.class
            );
        }
    }

    @Override
    public void onFailure(String msg, int urlId) {
        // On the same tab the list stops loading, and a failed next page is asked for again by the
        // next load-more.
        if (tabType == activity.tabType) {
            if (pageIndex > 1) {
                activity.pageIndex = pageIndex - 1;
            }
            activity.listView.stopRefresh();
            activity.listView.stopLoadMore();
        }
    }
}
