/*
 * Feeds a pinned-section product list that mixes two row kinds, chosen by each ProductBean's type.
 * SECTION rows show a header with the bean's investStatus and are the rows PinnedSectionAdapter
 * pins; ITEM rows show a product card. getItemViewType returns type directly, so SECTION and ITEM
 * must lie within the 0 to 1 range that getViewTypeCount's 2 allows. ITEM rows reuse a cached
 * ProductViewHolder2, and bindProduct writes name, yield, term, issue size, minimum amount,
 * plusNum, progress and a status tag icon. addProducts appends a page and refreshes.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.Listview.CicleView;
import com.zenbetra.eprofit.Listview.PinnedSectionAdapter;
import com.zenbetra.eprofit.domain.ProductBean;

import java.util.ArrayList;

public class ProductAdapter2 extends BaseAdapter implements PinnedSectionAdapter {
    private ArrayList<ProductBean> products;
    private Context context;
    private int listType;

    public ProductAdapter2(Context context, ArrayList<ProductBean> objs, int type) {
        this.context = context;
        this.products = objs;
        this.listType = type;
    }

    /**
     * Every field is reread from the list by position, so the bean at that position must be an
     * ITEM whose fields are filled in.
     */
    public void bindProduct(ProductViewHolder2 holder, int position) {
        holder.nameView.setText(products.get(position).productname);
        holder.yieldView.setText(products.get(position).expectyield);
        holder.deadlineView.setText(products.get(position).deadline);
        // issueamount must be an integer string. Integer division by 10000 drops the remainder:
        // "1250000" shows 125 and "5000" shows 0.
        holder.issueAmountView.setText("" + Integer.valueOf(products.get(position).issueamount) / 10000);
        holder.startMoneyView.setText(products.get(position).startmoney);
        holder.plusNumView.setText(products.get(position).plusNum);

        // 设置进度
        float progress = Float.parseFloat(products.get(position).percent);
        holder.progressView.setProgress(progress, products.get(position).investStatus);

        // The product's status (已满标, 还款中, 已完结) picks the corner tag icon; an open product has none.
        String status = products.get(position).investStatus;
        if ("已满标".equals(status)) {
            holder.tagIconView.setImageResource(R.drawable.fablerohall_list_have_been_sold);
        } else if ("还款中".equals(status)) {
            holder.tagIconView.setImageResource(R.drawable.fablerohall_list_refund);
        } else if ("已完结".equals(status)) {
            holder.tagIconView.setImageResource(R.drawable.fablerohall_list_have_been_closed);
        } else {
            // Clearing the icon is needed because item rows are recycled; without it an open
            // product would show the tag of the product this view last displayed.
            holder.tagIconView.setImageDrawable(null);
        }
    }

    /**
     * Appends to the same list the adapter was built with, so the caller's list grows too, then
     * notifyDataSetChanged rebinds the visible rows.
     */
    public void addProducts(ArrayList<ProductBean> products) {
        this.products.addAll(products);
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == ProductBean.SECTION;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the bean's type lets the list view keep separate recycle pools, so a section
        // view is never handed to an ITEM row or the reverse.
        return ((ProductBean) getItem(position)).type;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductBean item = (ProductBean) getItem(position);
        // Section headers are inflated fresh on every call, ignoring convertView, and are made
        // non-clickable; no holder is stored for them.
        if (item.type == ProductBean.SECTION) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_section, null);
            TextView section = (TextView) convertView.findViewById(R.id.tv_li_section);
            section.setClickable(false);
            section.setText(item.investStatus);
            return convertView;
        } else if (item.type == ProductBean.ITEM) {
            if (convertView == null) {
                final ProductViewHolder2 holder = new ProductViewHolder2(this);
                convertView = LayoutInflater.from(context).inflate(R.layout.item_list_product_fablerohall, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_fablerohall_item_name);
                holder.yieldView = (TextView) convertView.findViewById(R.id.tv_fablerohall_item_rate);
                holder.deadlineView = (TextView) convertView.findViewById(R.id.tv_fablerohall_item_time);
                holder.issueAmountView = (TextView) convertView.findViewById(R.id.tv_fablerohall_item_issueamount);
                holder.startMoneyView = (TextView) convertView.findViewById(R.id.tv_fablerohall_item_startmoney);
                holder.plusNumView = (TextView) convertView.findViewById(R.id.tv_fablerohall_item_plusnum);
                holder.tagIconView = (ImageView) convertView.findViewById(R.id.imgv_li_product_fablerohall_tip);
                holder.progressView = (CicleView) convertView.findViewById(R.id.cicleview_li_product_fablerohall);
                // A new row is bound before its holder becomes the tag; the order does not matter
                // because bindProduct only uses the holder passed in.
                bindProduct(holder, position);
                convertView.setTag(holder);
            } else {
                final ProductViewHolder2 holder = (ProductViewHolder2) convertView.getTag();
                bindProduct(holder, position);
            }
        }
        // A bean whose type is neither SECTION nor ITEM returns convertView unchanged, which is
        // null when no recycled view was offered.
        return convertView;
    }
}
