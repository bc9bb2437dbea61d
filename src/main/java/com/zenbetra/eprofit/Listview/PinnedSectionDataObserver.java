/*
 * Watches an adapter's data set and calls refreshPinnedSection on its list both when the data
 * changes and when it is invalidated.
 */
package com.zenbetra.eprofit.Listview;

import android.database.DataSetObserver;

class PinnedSectionDataObserver extends DataSetObserver {
    final PinnedSectionListView listView;

    PinnedSectionDataObserver(PinnedSectionListView listView)
    {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        listView.refreshPinnedSection();
    }

    @Override
    public void onInvalidated() {
        listView.refreshPinnedSection();
    }
}
