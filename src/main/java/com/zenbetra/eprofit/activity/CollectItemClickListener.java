/*
 * Turns a tap on a collected product into a detail request: the row's bean comes from the list
 * adapter at the tapped position, its id from ProductAccessor, and the activity opens the detail
 * from that id.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zenbetra.eprofit.accessor.ProductAccessor;
import com.zenbetra.eprofit.domain.ProductBean;

class CollectItemClickListener implements AdapterView.OnItemClickListener {
	final CollectActivity activity;

	CollectItemClickListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 进入产品详情
		ProductBean bean = (ProductBean) activity.listView.getAdapter().getItem(
				position);
		String productId = ProductAccessor.getProductId(bean);
		activity.openProductDetail(productId);
	}

}
