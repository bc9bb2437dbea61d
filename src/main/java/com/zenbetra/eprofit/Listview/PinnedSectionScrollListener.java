/*
 * Drives the pinned header from scroll events. Each onScroll stores the item count on the list,
 * forwards the event to any delegate listener, and then uses the first visible row to decide
 * whether to pin a section or remove it. Both callbacks reach the delegate before anything else,
 * so an outside listener sees every event.
 */
package com.zenbetra.eprofit.Listview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

class PinnedSectionScrollListener implements AbsListView.OnScrollListener {
    final PinnedSectionListView listView;

    PinnedSectionScrollListener(PinnedSectionListView listView)
    {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // The count is stored even when the adapter is missing or no rows are visible.
        listView.totalItemCount = totalItemCount;
        if (listView.delegateScrollListener != null) {
            listView.delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || visibleItemCount == 0) // nothing to do
            return;

        boolean isFirstVisibleItemSection =
                PinnedSectionListView.isPinnedViewType(adapter,adapter.getItemViewType(firstVisibleItem));

        if (isFirstVisibleItemSection) {
            View sectionView = listView.getChildAt(0);
            // A section row resting exactly at the top padding is fully shown, so no floating copy
            // is needed. Once it starts sliding up, it is pinned in its own place.
            if (sectionView.getTop() == listView.getPaddingTop()) {
                listView.removePinnedSection();
            } else {
                listView.pinSection(firstVisibleItem, firstVisibleItem, visibleItemCount);
            }
        } else {
            // For an ordinary row, look for the section that owns it. A result of -1 means no
            // section lies above it, so any pinned header is removed.
            int sectionPosition = listView.findSectionPosition(firstVisibleItem);
            if (sectionPosition > -1) {
                listView.pinSection(sectionPosition, firstVisibleItem, visibleItemCount);
            } else {
                listView.removePinnedSection();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (listView.delegateScrollListener != null) {
            listView.delegateScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
