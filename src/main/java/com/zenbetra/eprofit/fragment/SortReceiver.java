/*
 * Responds to the sort broadcast: it stores the new content type in the fragment, chooses the
 * shared current sort, resets paging to page 1 with more pages expected, and asks the fragment to
 * reload.
 */
package com.zenbetra.eprofit.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SortReceiver extends BroadcastReceiver {

	final ProductListFragment2 fragment;

	SortReceiver(ProductListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.neter.broadcast.receiver.PAIXU")) {
			// This writes the static field, so every instance of the fragment sees the new content
			// type.
			fragment.contentType = intent.getStringExtra("cont");
			// If the shared current sort differs from this fragment's argument, the broadcast's
			// sort is taken; otherwise the argument is kept. Only whether the result is -1
			// matters, since the request itself uses the fragment's own sortOrder.
			if (ProductListFragment2.currentSortOrder != fragment.arguments
					.getInt("sortOrder", -1)) {
				ProductListFragment2.currentSortOrder = intent.getIntExtra("sortOrder", -1);
			} else {
				ProductListFragment2.currentSortOrder = fragment.arguments.getInt("sortOrder", -1);
			}

			fragment.pageIndex = 1;
			fragment.hasMore = true;// 标志还有下一页
			fragment.onSortChanged(ProductListFragment2.currentSortOrder);
		}
	}
}
