/*
 * Shows coupons in item_list_mycoupon rows with amount, start and end time, name and an optional
 * use time. couponType is fixed per adapter and applies to every row. For types 3 and 2 each row
 * gets a used or expired badge and a gray style, while other types keep the layout's own look.
 * getView takes a CouponViewHolder from the row tag, or creates one for a new row. addCoupons
 * appends a batch to the constructor's list and refreshes.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.domain.MyCouponBean;

import java.util.ArrayList;

public class CouponAdapter2 extends BaseAdapter {
    private ArrayList<MyCouponBean.CouponInfo> coupons;
    private Context context;
    /**
     * Read on every getView and never changed after construction, so all rows of one adapter get
     * the same badge and colors.
     */
    private int couponType;

    public CouponAdapter2(Context context, ArrayList<MyCouponBean.CouponInfo> objs, int couponType) {
        this.context = context;
        this.coupons = objs;
        this.couponType = couponType;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder = null;
        if (convertView == null) {
            holder = new CouponViewHolder(this);
            convertView = View.inflate(context, R.layout.item_list_mycoupon, null);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_li_item_mycoupon_amount);
            holder.useTimeView = (TextView) convertView.findViewById(R.id.tv_li_item_mycoupon_time);
            holder.startTimeView = (TextView) convertView.findViewById(R.id.tv_li_item_mycoupon_starttime);
            holder.endTimeView = (TextView) convertView.findViewById(R.id.tv_li_item_mycoupon_endtime);
            holder.iconView = (ImageView) convertView.findViewById(R.id.imgv_li_item_mycoupon_type);
            holder.backgroundView = convertView.findViewById(R.id.ll_li_item_mycoupon);
            holder.rateView = (TextView) convertView.findViewById(R.id.tv_li_item_mycoupon_rate);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_li_item_mycoupon_type);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_li_item_mycoupon_overdue);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        // 告知哪些券已经使用或过期
        if (couponType == 3) { // 已使用
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_icon_used));
            applyCouponStyle(holder);
        } else if (couponType == 2) { // 过期
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_icon_overdue));
            applyCouponStyle(holder);
        }

        MyCouponBean.CouponInfo info = coupons.get(position);
        // info.amount must parse as a double; intValue truncates toward zero, so "50.9" shows as
        // 50.
        holder.amountView.setText("" + Double.valueOf(info.amount).intValue());
        holder.startTimeView.setText(info.starttime);
        holder.endTimeView.setText(info.maturitytime);
        holder.nameView.setText(info.name);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // coupon's state; a null usetime hides the line entirely.
        if (info.usetime != null) {
            holder.useTimeView.setText(info.usetime);
            holder.useTimeView.setVisibility(View.VISIBLE);
        } else {
            holder.useTimeView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Grays the background and all seven text views. rateView and statusView are only colored here
     * and never receive text in this adapter.
     */
    private void applyCouponStyle(CouponViewHolder holder) {
        holder.backgroundView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.myknowledge_linear_bg));
        holder.useTimeView.setTextColor(context.getResources().getColor(R.color.gray_999));
        holder.startTimeView.setTextColor(context.getResources().getColor(R.color.gray_999));
        holder.endTimeView.setTextColor(context.getResources().getColor(R.color.gray_999));
        holder.amountView.setTextColor(context.getResources().getColor(R.color.gray_999));
        holder.rateView.setTextColor(context.getResources().getColor(R.color.gray_999));
        holder.nameView.setTextColor(context.getResources().getColor(R.color.gray_999));
        holder.statusView.setTextColor(context.getResources().getColor(R.color.gray_999));
    }

    /**
     * Appends to the same list passed to the constructor, so the caller's list grows too, then
     * asks the list view to rebind.
     */
    public void addCoupons(ArrayList<MyCouponBean.CouponInfo> coupons) {
        this.coupons.addAll(coupons);
        this.notifyDataSetChanged();
    }
}
