/*
 * Turns a tap on a product row into a detail request: it reads the tapped row from the fragment's
 * list adapter, casts it to a product and passes its id to the fragment's requestDetail.
 */
package com.zenbetra.eprofit.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.zenbetra.eprofit.accessor.ProductAccessor;
import com.zenbetra.eprofit.domain.ProductBean;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final ProductListFragment2 fragment;

	ItemClickListener(ProductListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		ListAdapter adapter = fragment.listView.getAdapter();
		// Section header rows are ProductBean objects as well (built in groupByStatus), so the
		// cast holds for any row position.
		ProductBean product = (ProductBean) adapter.getItem(position);
		fragment.requestDetail(ProductAccessor.getProductId(product));
	}

}
