/*
 * Lists transaction records in item_list_mytransaction rows, showing type, time and a signed
 * amount. Each row keeps a TransactionViewHolder in its tag for reuse. The amount's color is
 * chosen from its first character. addTransactions appends a further batch to the list the adapter
 * was built with and refreshes.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.domain.MyTransactionBean;
import com.zenbetra.eprofit.widget.textview.FontFitTextView;

import java.util.ArrayList;

public class TransactionAdapter extends BaseAdapter {
    private ArrayList<MyTransactionBean.TransactionInfo> transactions;
    private Context context;
    private int type;

    public TransactionAdapter(Context context, ArrayList<MyTransactionBean.TransactionInfo> objs, int type) {
        this.context = context;
        this.transactions = objs;
        this.type = type;
    }

    @Override
    public int getCount() {
        return transactions.size();
    }

    @Override
    public Object getItem(int position) {
        return transactions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransactionViewHolder holder = null;
        if (convertView == null) {
            holder = new TransactionViewHolder(this);
            convertView = View.inflate(context, R.layout.item_list_mytransaction, null);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_li_mytransaction_type);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_li_mytransaction_time);
            holder.numberView = (FontFitTextView) convertView.findViewById(R.id.tv_li_mytransaction_number);
            convertView.setTag(holder);
        } else {
            holder = (TransactionViewHolder) convertView.getTag();
        }

        MyTransactionBean.TransactionInfo transactionInfo = transactions.get(position);
        holder.typeView.setText(transactionInfo.type);
        holder.timeView.setText(transactionInfo.time);
        // number must be non-null, since its length is read below to decide the color.
        holder.numberView.setText(transactionInfo.number);

        // 根据金额正负决定字体的颜色
        boolean positive = false;
        // Only a leading '+' counts as positive: "+100.00" turns orange, while "-50.00", "100.00"
        // or an empty string turn red.
        if (transactionInfo.number.length() >= 1) {
            if (transactionInfo.number.charAt(0) == '+') {
                positive = true;
            }
        }
        if (positive) {
            // Both branches set a color, so a recycled row never keeps the previous row's color.
            holder.numberView.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.numberView.setTextColor(Color.RED);
        }
        return convertView;
    }

    /**
     * The new items go into the same list passed to the constructor; notifyDataSetChanged then
     * makes the list view re-read getCount and rebind.
     */
    public void addTransactions(ArrayList<MyTransactionBean.TransactionInfo> transactions) {
        this.transactions.addAll(transactions);
        this.notifyDataSetChanged();
    }
}
