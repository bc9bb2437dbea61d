/*
 * Caches the views of one coupon row. CouponAdapter2 looks them up once when it inflates the row
 * and reads them back from the row's tag on later binds.
 */
package com.zenbetra.eprofit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CouponViewHolder {
    public TextView useTimeView;
    public TextView amountView;
    public TextView startTimeView;
    public TextView endTimeView;
    public ImageView iconView;
    public View backgroundView;
    public TextView rateView;
    public TextView nameView;
    public TextView statusView;

    final CouponAdapter2 adapter;

    CouponViewHolder(CouponAdapter2 owner) {
        this.adapter = owner;
    }
}
