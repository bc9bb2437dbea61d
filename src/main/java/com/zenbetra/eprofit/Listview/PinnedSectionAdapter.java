/*
 * ListAdapter that also answers whether a given view type is pinned.
 */
package com.zenbetra.eprofit.Listview;

import android.widget.ListAdapter;

public interface PinnedSectionAdapter extends ListAdapter {
	public boolean isItemViewTypePinned(int viewType);
}
