/*
 * Feeds a pinned-section product list. Each ProductBean is either a SECTION row, shown as a header
 * titled with its investStatus, or an ITEM row bound through a cached ProductViewHolder. The
 * bean's type serves as the view type, and SECTION is reported as pinned. listType picks the icon
 * used for every item row.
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

public class ProductAdapter extends BaseAdapter implements PinnedSectionAdapter {
	private Context context;
	private ArrayList<ProductBean> products;

	/**
	 * Values 1, 2 and 3 each choose an icon in bindHolder. Any other value leaves the icon the row
	 * view already shows.
	 */
	private int listType = 0;


	public ProductAdapter(Context context, ArrayList<ProductBean> products,int listType) {
		super();
		this.context = context;
		this.products = products;
		this.listType = listType;
	}

	/**
	 * Fills each holder view from the bean at position. issueamount is parsed as an int and
	 * divided by 10000 with integer division, so 125000 shows as 12. percent must parse as a float
	 * before it reaches the progress circle.
	 */
	public void bindHolder(final ProductViewHolder holder, int position){
		holder.nameView.setText(products.get(position).productname);
		holder.yieldView.setText(products.get(position).expectyield);
		holder.deadlineView.setText(products.get(position).deadline);
		holder.amountView.setText(Integer.valueOf(products.get(position).issueamount)/10000+"");
		holder.startMoneyView.setText(products.get(position).startmoney);
		holder.plusView.setText(products.get(position).plusNum);
		float percent = Float.parseFloat(products.get(position).percent);
		holder.progressView.setProgress(percent, products.get(position).investStatus);

		if(listType == 1){
			holder.iconView.setImageResource(R.drawable.product_sanbaobao);
		}else if(listType == 2){
			holder.iconView.setImageResource(R.drawable.product_jingshile);
		}else if(listType == 3){
			holder.iconView.setImageResource(R.drawable.product_tuoguan);
		}
	}
	
	/**
	 * Appends and refreshes. bs must be non-null, because addAll is called on it directly.
	 */
	public void addProducts(ArrayList<ProductBean> bs)
	{
		this.products.addAll(bs);
		notifyDataSetChanged();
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
	public int getViewTypeCount() {
		// Two view types, SECTION and ITEM. getItemViewType returns the bean's type unchanged, so
		// those constants must fall in 0 to 1, as ListView requires of view types.
		return 2;
	}
	
    @Override
    public int getItemViewType(int position) {
        return ((ProductBean) getItem(position)).type;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductBean bean = (ProductBean) getItem(position);
		// Header rows are inflated anew on every call and never reuse convertView, so they need no
		// holder. Their title is made non-clickable.
		if (bean.type == ProductBean.SECTION) {
            convertView = LayoutInflater.from(context).inflate(
                R.layout.layout_list_section, null);
            TextView title = (TextView) convertView
                    .findViewById(R.id.sectionTitleTextView);
            title.setClickable(false);
            title.setText(bean.investStatus);
            
		} else if (bean.type == ProductBean.ITEM) {
			// A new item view gets its holder built and stored in its tag. A recycled ITEM view
			// reuses the holder from its tag. Both paths then bind the data.
			if(convertView == null)
			{
				ProductViewHolder holder = new ProductViewHolder(this);
				
				convertView = LayoutInflater.from(context).inflate(
						R.layout.product_list_item_new2, null);

				holder.nameView = (TextView)convertView.findViewById(R.id.tv_product_name);
				holder.yieldView = (TextView) convertView.findViewById(R.id.tv_expect_yield);
				holder.deadlineView = (TextView) convertView.findViewById(R.id.tv_deadline);
				holder.amountView = (TextView) convertView.findViewById(R.id.tv_issue_amount);
				holder.startMoneyView = (TextView) convertView.findViewById(R.id.tv_start_money);
				holder.plusView = (TextView) convertView.findViewById(R.id.tv_plus);
				holder.iconView = (ImageView)convertView.findViewById(R.id.iv_type_img_new);
				holder.progressView = (CicleView) convertView.findViewById(R.id.cv_invest_progress);
				
				bindHolder(holder, position);
				convertView.setTag(holder);
			}
			else
			{
				ProductViewHolder holder = (ProductViewHolder)convertView.getTag();
				bindHolder(holder, position);
			}
		}
		
		return convertView;
	}
}
