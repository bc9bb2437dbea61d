package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.MyCouponBean;

class MyCouponParseCallback implements BaseBean.BeanCallBack {
    final MyCouponRequestCallback callback;

    MyCouponParseCallback(MyCouponRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onParseSuceess(BaseBean2 data) {
        MyCouponBean bean = (MyCouponBean) data;
        // Page 1 replaces the list and passes the requesting tab along; later pages append, by the
        // page that was requested.
        if (callback.page == 1) {
            callback.activity.showCoupons(bean.couponvies, callback.tabType);
        } else {
            callback.activity.appendCoupons(bean.couponvies);
        }
    }

    @Override
    public void onParseNUll() {
    }

    @Override
    public void onParseException() {
    }
}
