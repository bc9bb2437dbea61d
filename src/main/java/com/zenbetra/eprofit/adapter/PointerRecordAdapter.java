/*
 * Lists PointerRecordListBean entries, one item_pointer_record_list row each, showing creation
 * time, flow type, amount and remark. getView inflates a row and keeps its text views in a
 * PointerRecordViewHolder set as the tag, or reuses a recycled row's holder. bindView then writes
 * the record at that position.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.domain.PointerRecordListBean;

import java.util.ArrayList;

public class PointerRecordAdapter extends BaseAdapter {
	private ArrayList<PointerRecordListBean> records = null;
	
	LayoutInflater inflater = null;
	/**
	 * The context is used only to obtain the inflater. The records list is kept by reference, so
	 * getCount reflects later changes made to it.
	 */
	public PointerRecordAdapter(ArrayList<PointerRecordListBean> records, Context context){
		this.records = records;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PointerRecordViewHolder holder = null; 
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_pointer_record_list, null);
			holder = new PointerRecordViewHolder(this);
			holder.createTimeView = (TextView) convertView.findViewById(R.id.tv_pointer_record_listitem_createtime);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_pointer_record_listitem_amount);
			holder.typeView = (TextView) convertView.findViewById(R.id.tv_pointer_record_listitem_type);
			holder.remarkView = (TextView) convertView.findViewById(R.id.tv_pointer_record_listitem_remark);
			convertView.setTag(holder);
		}else{
			holder = (PointerRecordViewHolder) convertView.getTag();
		}
		bindView(holder, position);
		return convertView;
	}
	
	
	/**
	 * 数据填充
	 */
	void bindView(PointerRecordViewHolder holder, int position){
		holder.createTimeView.setText(records.get(position).createtime);
		holder.typeView.setText(records.get(position).flowtype);
		// Only one amount is shown. flowOutcome is used unless it is null or the literal text
		// "null", in which case flowIncome is shown; an outcome of "null" with an income of "+20"
		// shows +20.
		if(records.get(position).flowOutcome != null && !records.get(position).flowOutcome.equals("null")){
			holder.amountView.setText(records.get(position).flowOutcome);
		}else {
			holder.amountView.setText(records.get(position).flowIncome);
		}
		holder.remarkView.setText(records.get(position).remark);
	}
}
