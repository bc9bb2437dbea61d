package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.MyTransactionBean;

/**
 * 解析请求数据
 */
class TransactionParseCallback implements BeanCallBack {
    final TransactionRequestCallback requestCallback;

    TransactionParseCallback(TransactionRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onParseSuceess(BaseBean2 bean) {
        MyTransactionBean rsp = (MyTransactionBean) bean;
        // Page 1 replaces the list for this tab and later pages append. The page is the one the
        // request was sent for.
        if (requestCallback.pageIndex == 1) {
            requestCallback.activity.showTransactions(rsp.list, requestCallback.tabType);
        } else {
            requestCallback.activity.appendItems(rsp.list);
        }
    }

    @Override
    public void onParseException() {
    }

    @Override
    public void onParseNUll() {
    }
}
