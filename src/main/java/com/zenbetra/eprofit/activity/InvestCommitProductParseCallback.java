/*
 * Receives the parsed ProductBuyBean for InvestCommitProductCallback. It stores the bean on the
 * invest activity and asks that activity to refresh its display. Null and failed parses do
 * nothing.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.ProductBuyBean;

class InvestCommitProductParseCallback implements BaseBean.BeanCallBack {
    final InvestCommitProductCallback requestCallback;

    InvestCommitProductParseCallback(InvestCommitProductCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onParseSuceess(BaseBean2 data) {
        // buyInfo is assigned before updateBuyInfo runs, so the refresh sees the new data.
        requestCallback.activity.buyInfo = (ProductBuyBean) data;
        requestCallback.activity.updateBuyInfo();
    }

    @Override
    public void onParseNUll() {
    }

    @Override
    public void onParseException() {
    }
}
