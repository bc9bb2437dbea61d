/*
 * Applies a choice from the coupon list on the invest screen. It then closes the coupon overlay
 * the same way InvestCommitHideListener does. Row 0 means "no coupon", and every other row carries
 * its coupon data as the view tag.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zenbetra.eprofit.domain.ProductBuyBean;

class InvestCommitCouponClickListener implements AdapterView.OnItemClickListener {
    final InvestCommitActivity activity;

    InvestCommitCouponClickListener(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Position 0 restores the same defaults that InvestCommitAmountWatcher uses: id "0",
        // amount 0 and selection off.
        if (position == 0) {
            activity.couponId = "0";
            activity.couponAmount = 0d;
            activity.couponSelected = false;
            activity.profitHintText.setText("选择优惠券");
        } else {
            // This depends on the adapter tagging each row view other than row 0 with its
            // ConcoupInfo.
            ProductBuyBean.ConcoupInfo info = (ProductBuyBean.ConcoupInfo) view.getTag();
            activity.couponId = info.couponid;
            // couponamount is text, so a value that is not numeric makes Double.valueOf throw
            // NumberFormatException here.
            activity.couponAmount = Double.valueOf(info.couponamount);
            activity.couponSelected = true;
            activity.profitHintText.setText(info.couponname);
        }
        // Animations are cleared before the views are set to GONE so neither view is left
        // mid-animation, and overlayShown records that the panel is closed.
        activity.overlayBackground.clearAnimation();
        activity.overlayPanel.clearAnimation();
        activity.overlayBackground.setVisibility(View.GONE);
        activity.overlayPanel.setVisibility(View.GONE);
        activity.overlayShown = false;
    }
}
