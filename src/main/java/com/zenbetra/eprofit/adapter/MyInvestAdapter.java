/*
 * Binds a list of MyInvestBean purchases to item_mylele rows. getView inflates a new row and
 * caches its six text views in a MyInvestViewHolder stored as the tag, or takes the holder from a
 * recycled row. bindView then fills that holder from the bean at the position. getItem returns the
 * bean itself and getItemId returns the position.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.domain.MyInvestBean;

import java.util.ArrayList;

public class MyInvestAdapter extends BaseAdapter{
	private ArrayList<MyInvestBean> invests = null;
	private Context context = null;
	private LayoutInflater inflater;
	
	public MyInvestAdapter(Context context, ArrayList<MyInvestBean> invests){
		this.context = context;
		this.invests = invests;
		inflater = LayoutInflater.from(context);
		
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyInvestViewHolder holder; 
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_mylele, null);
			holder = new MyInvestViewHolder(this);
			holder.productNameView = (TextView) convertView.findViewById(R.id.mylele_tv_ProductName);
			holder.deadlineView = (TextView) convertView.findViewById(R.id.mylele_tv_Deadline);
			holder.repaymentDateView = (TextView) convertView.findViewById(R.id.mylele_tv_repaydate);
			holder.yieldView = (TextView) convertView.findViewById(R.id.mylele_tv_yield);
			holder.amountView = (TextView) convertView.findViewById(R.id.mylele_tv_amount);
			holder.stateView = (TextView) convertView.findViewById(R.id.mylele_tv_state);
			convertView.setTag(holder);
		}else{ 
			holder = (MyInvestViewHolder) convertView.getTag();
		}
		// Binding runs for new and recycled rows alike, so each call rewrites the texts left by
		// whatever item the view showed before.
		bindView(holder, position);
		return convertView;
	}
	
	private void bindView(MyInvestViewHolder holder, int position){
		MyInvestBean bean = invests.get(position);
		holder.productNameView.setText(bean.productname);
		// Units are appended to the raw values: a deadline of 90 shows as 90天 and a yield of 8.5
		// as 8.5%.
		holder.deadlineView.setText(bean.deadline + "天");
		holder.repaymentDateView.setText(bean.repaymentdate);
		holder.yieldView.setText(bean.expectyield + "%");
		holder.amountView.setText(bean.amount+ "元");
		// Only states 0, 1 and 2 set a label. With any other value stateView keeps the text it
		// already has, including one left by an earlier bind of a recycled row.
		if(bean.state == 0){
			holder.stateView.setText("购买中");	
		}
		if(bean.state == 1){
			holder.stateView.setText("购买成功");
		}
		if(bean.state == 2){
			holder.stateView.setText("购买失败");
		}	
			
	}

}
