/*
 * Receives a parsed investment list page for InvestManageRequestCallback. It replaces or extends
 * the activity's list according to the page number that was requested. Null and failed parses do
 * nothing.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.InvestManageBean;

class InvestManageParseCallback implements BaseBean.BeanCallBack {
    final InvestManageRequestCallback callback;

    InvestManageParseCallback(InvestManageRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onParseSuceess(BaseBean2 data) {
        InvestManageBean bean = (InvestManageBean) data;
        // Page 1 replaces the list and later pages append, by the page that was requested.
        if (callback.page == 1) {
            // callback.page was fixed when the request was created, so a later change to
            // activity.pageNum does not move this response to the other branch.
            callback.activity.showList(bean.lists);
        } else {
            callback.activity.appendList(bean.lists);
        }
    }

    @Override
    public void onParseNUll() {
    }

    @Override
    public void onParseException() {
    }
}
