/*
 * Handles the parse result for the invest list. A parsed bean is stored on MyInvestActivity and
 * passed to bindData, a null parse is only logged, and a parse exception changes nothing.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.MyInvestListBean;
import com.zenbetra.eprofit.util.LogUtils;

class MyInvestParseCallback implements BeanCallBack {
    final MyInvestActivity activity;

    MyInvestParseCallback(MyInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuceess(BaseBean2 bean) {
        // The cast throws ClassCastException if the bean is not a MyInvestListBean. investData is
        // set before bindData runs.
        activity.investData = (MyInvestListBean) bean;
        activity.bindData(activity.investData);
    }

    @Override
    public void onParseException() {
    }

    @Override
    public void onParseNUll() {
        LogUtils.info("MyInvestActivity", "MyInvestListBean parseJson null ");
    }
}
