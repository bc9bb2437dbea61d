/*
 * Drives paging for the list's load-more callback: it raises the fragment's page number, then
 * either fetches that page or shows a no-more-data notice and turns load-more off.
 */
package com.zenbetra.eprofit.fragment;

import com.zenbetra.eprofit.Listview.PinnedSectionCallback;
import com.zenbetra.eprofit.util.ToastUtils;

class LoadMoreListener implements PinnedSectionCallback {
	final ProductListFragment2 fragment;

	LoadMoreListener(ProductListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPerform() {

		// The page goes up before the check; a failed code 2 request lowers it again in onFailure.
		fragment.pageIndex++;
		if (fragment.hasMore) {
			fragment.loadMore();
		} else {
			ToastUtils.show(fragment.context, "没有更多数据");
			fragment.listView.stopLoadMore();
			fragment.listView.setPullLoadEnable(false);
		}

	}

}
