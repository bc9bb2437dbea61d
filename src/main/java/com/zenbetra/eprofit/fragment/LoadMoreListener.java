package com.zenbetra.eprofit.fragment;

import com.zenbetra.eprofit.Listview.PinnedSectionCallback;
import com.zenbetra.eprofit.util.ToastUtils;

/**
 * Load-more trigger. It requests the next page or shuts load-more off.
 */
class LoadMoreListener implements PinnedSectionCallback {
	final ProductListFragment2 outer;

	LoadMoreListener(ProductListFragment2 fragment) {
		this.outer = fragment;
	}

	@Override
	public void onPerform() {

		// Advanced before the check, so loadMore() sends the next page number.
		outer.pageIndex++;
		if (outer.hasMore) {
			outer.loadMore();
		} else {
			ToastUtils.show(outer.context, "没有更多数据");
			outer.listView.stopLoadMore();
			outer.listView.setPullLoadEnable(false);
		}

	}

}
