/*
 * Handles the parsed account detail for PurchaseActivity. The bean goes into the static
 * accountDetail, maxPoints is read from it, and the point balance is shown both raw and divided by
 * 100. The points layout is shown only when maxPoints is not zero.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

import com.zenbetra.eprofit.accessor.MyInfoAccessor;
import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.MyInfoDetailBean;
import com.zenbetra.eprofit.util.LogUtils;

class PurchaseInfoParseCallback implements BeanCallBack {
    final PurchaseActivity activity;

    PurchaseInfoParseCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuceess(BaseBean2 bean) {
        PurchaseActivity.accountDetail = (MyInfoDetailBean) bean;
        activity.maxPoints = MyInfoAccessor.getPoint(PurchaseActivity.accountDetail);
        activity.priceText.setText(PurchaseActivity.accountDetail.point);
        // Integer division drops the remainder, so a point of "250" shows "2元". A point string
        // that is not an integer throws NumberFormatException.
        activity.dateText.setText((Integer.parseInt(PurchaseActivity.accountDetail.point) / 100) + "元");
        // Any non-zero maxPoints shows the points layout, including a negative one.
        if (activity.maxPoints != 0) {
            activity.pointsLayout.setVisibility(View.VISIBLE);
        } else {
            activity.pointsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onParseException() {

    }

    @Override
    public void onParseNUll() {
        LogUtils.info("PurchaseActivity", "MyInfoDetailBean parseJson null ");
    }
}
