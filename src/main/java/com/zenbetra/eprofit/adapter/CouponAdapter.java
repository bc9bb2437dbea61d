/*
 * Adapter for a coupon picker. Row 0 is a fixed opt-out row, and the rows after it are the coupons
 * whose isShow flag is set, in list order. getView maps a row back to its coupon by counting shown
 * entries, then tags the row view with that coupon so the choice can be read back from the view.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.domain.ProductBuyBean;

import java.util.ArrayList;

public class CouponAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ProductBuyBean.ConcoupInfo> coupons;

    public CouponAdapter(Context context, ArrayList<ProductBuyBean.ConcoupInfo> coupons){
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        // Counts the shown coupons and adds one for the leading opt-out row, so an empty list
        // still yields one row.
        int count = 0;
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).isShow){
                count ++;
            }
        }
        return count + 1;
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductBuyBean.ConcoupInfo coupon = null;
        if (position > 0){
            // Row n is the n-th coupon with isShow set. With flags false, true, true, row 2 stops
            // at index 2.
            for (int i = 0, shown = 0; i < coupons.size(); i++) {
                if (coupons.get(i).isShow && ++shown == position){
                    coupon = coupons.get(i);
                    break;
                }
            }
        }
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_coupon, null);
        }
        TextView couponName = (TextView) convertView.findViewById(R.id.coupon_name);

        if (position == 0) {
            couponName.setText("暂不使用优惠券");
        }else {
            couponName.setText(coupon.couponname);
            convertView.setTag(coupon);
        }
        return convertView;
    }
}
