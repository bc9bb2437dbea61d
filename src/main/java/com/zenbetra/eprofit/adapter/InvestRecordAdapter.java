/*
 * Backs a list of investment records. Each row is inflated from invest_record_item and shows the
 * record's userPhone, its buy time with the T separator turned into a space, and the amount
 * followed by 元. Count, item and id come straight from the list passed to the constructor, with
 * the position used as the id.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.domain.InvestPersonRecode;
import com.zenbetra.eprofit.util.StringUtils;

import java.util.List;

/**
 * This Adapter is used to show all record of user's invest action.
 */
public class InvestRecordAdapter extends BaseAdapter {

    /**
     * Kept as passed in, not copied; it must be non-null because getCount calls size() on it.
     */
    private List<InvestPersonRecode> records;
    private Context context;

    public InvestRecordAdapter(Context context, List<InvestPersonRecode> list) {
        this.context = context;
        this.records = list;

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
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvestPersonRecode record = records.get(position);

        // A new row is inflated every time; the convert view is not reused
        convertView = LayoutInflater.from(this.context).inflate(R.layout.invest_record_item,null);
            TextView person = (TextView)convertView.findViewById(R.id.tv_person);
        person.setText(record.userPhone);
        TextView time = (TextView)convertView.findViewById(R.id.tv_time);
        time.setText(formatBuyTime(record.buytime));
        TextView money = (TextView)convertView.findViewById(R.id.tv_money);
        money.setText(record.moneyAmount + "元");

        return convertView;
    }

    /**
     * Replaces the "T" separator of the buy time with a space.
     */
    private String formatBuyTime(String time){
        // Blank or null input returns null, and TextView.setText(null) shows an empty row field.
        String result = null;
        if (!StringUtils.isBlank(time)){
            // replace changes every "T" in the string, not only the first one.
            result = time.replace("T"," ");
        }
        return result;
    }
}
