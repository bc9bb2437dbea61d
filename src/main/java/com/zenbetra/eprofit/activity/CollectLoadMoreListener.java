/*
 * Load-more handler for the collection list. It steps to the next page and requests it while
 * hasMoreData is true; otherwise it undoes the step, tells the user, and stops and switches off
 * load-more.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.Listview.PinnedSectionCallback;
import com.zenbetra.eprofit.util.ToastUtils;

class CollectLoadMoreListener implements PinnedSectionCallback {
	final CollectActivity activity;

	CollectLoadMoreListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPerform() {
		activity.pageIndex++;
		if (activity.hasMoreData) {
			activity.requestNextPage();
		} else {
			activity.pageIndex--;
			ToastUtils.showToast(activity, "没有更多数据");
			activity.listView.stopLoadMore();
			activity.listView.setPullLoadEnable(false);
		}
	}

}
