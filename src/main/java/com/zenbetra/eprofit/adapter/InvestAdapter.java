/*
 * Lists investments one row each, with the child views cached in a holder kept in the row's tag.
 * listType chooses the earnings wording and whether the rlContract container is shown. Each bind
 * attaches fresh click listeners for the contract button and the whole row, both carrying that
 * row's product. addInvests appends a page and refreshes.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.domain.InvestManageBean;
import com.zenbetra.eprofit.util.MoneyFormat;

import java.util.ArrayList;

public class InvestAdapter extends BaseAdapter {
    Context context;
    private ArrayList<InvestManageBean.InvestInfo> invests;
    private int listType;

    public InvestAdapter(Context context, ArrayList<InvestManageBean.InvestInfo> invests, int listType) {
        this.context = context;
        this.invests = invests;
        this.listType = listType;
    }

    @Override
    public int getCount() {
        return invests.size();
    }

    @Override
    public Object getItem(int position) {
        return invests.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and stores all its child views in a holder in the tag. A
        // recycled row takes that holder back, so findViewById runs once per row view.
        InvestViewHolder holder = null;
        if (convertView == null) {
            holder = new InvestViewHolder(this);
            convertView = View.inflate(context, R.layout.invest_list_view_item_new, null);

            holder.actionButton = (Button)convertView.findViewById(R.id.btn_contract);

            holder.iconView = (ImageView)convertView.findViewById(R.id.ivType);
            holder.containerView = convertView.findViewById(R.id.rlContract);
            holder.rateView = (TextView)convertView.findViewById(R.id.tvRate);
            holder.dateView = (TextView)convertView.findViewById(R.id.date);
            holder.nameView = (TextView)convertView.findViewById(R.id.title);
            holder.amountView = (TextView)convertView.findViewById(R.id.money);
            holder.statusView = (TextView)convertView.findViewById(R.id.tvRepayment);
            holder.tipView = (TextView)convertView.findViewById(R.id.field);

            convertView.setTag(holder);
        }else {
            holder = (InvestViewHolder)convertView.getTag();
        }

        InvestManageBean.InvestInfo product = invests.get(position);

        // nameView (R.id.title) shows the product name and amountView (R.id.money) shows the
        // invested amount. The ids bound above decide where each value appears.
        holder.nameView.setText(product.productname);
        holder.amountView.setText("已投金额：" + product.amount);

        holder.dateView.setText("投资日期：" + product.buytime);

        // listType 1 uses the expected-earnings label and any other value the actual-earnings
        // label, over the same sumEaring value.
        if(listType==1){
        	holder.tipView.setText("预计收益：" + product.sumEaring);
        }else{
            holder.tipView.setText("实际收益：" + product.sumEaring);
        }

        holder.statusView.setText("还款日期：" + product.repaymentdate);
        // expectyield is parsed with Double.valueOf before formatting, so a non-numeric value
        // throws NumberFormatException.
        holder.rateView.setText(MoneyFormat.format(Double.valueOf(product.expectyield)) + "%");
        // producttype codes 1 to 4 each choose a product icon, and any other number falls back to
        // product_no. A non-numeric code throws when parsed.
        if (Integer.valueOf(product.producttype) == 1) {
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.product_sanbaobao));
        }else if(Integer.valueOf(product.producttype) == 2){
            holder.iconView.
                    setImageDrawable(context.getResources().getDrawable(R.drawable.product_jingshile));
        }else if(Integer.valueOf(product.producttype) == 3){
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.product_tuoguan));
        }else if(Integer.valueOf(product.producttype) == 4){
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.product_tuoyu));
        }else{
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.product_no));
        }
		
		// Type 1 hides the container. Other types show it and attach a new listener that carries
		// this row's product.
		if(listType==1){
            holder.containerView.setVisibility(View.GONE);
		}else{
            holder.containerView.setVisibility(View.VISIBLE);
            holder.actionButton.setOnClickListener(new ContractClickListener(this,product));
		}
		// A fresh listener on every bind ties the row click to the product at this position,
		// replacing whatever a recycled view carried.
		convertView.setOnClickListener(new ProductDetailClickListener(this,product));
        return convertView;
    }
    /**
     * Appends a page and refreshes. If either list is null, nothing changes and the refresh is
     * skipped.
     */
    public void addInvests(ArrayList<InvestManageBean.InvestInfo> bs) {
        if (invests != null && bs != null) {
            invests.addAll(bs);
            notifyDataSetChanged();
        }
    }
}
