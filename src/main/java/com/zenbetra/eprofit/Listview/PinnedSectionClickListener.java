/*
 * Forwards every click on the view it is attached to into performPinnedSectionClick on the list it
 * was built with.
 */
package com.zenbetra.eprofit.Listview;

import android.view.View;

class PinnedSectionClickListener implements View.OnClickListener {
    final PinnedSectionListView listView;

    PinnedSectionClickListener(PinnedSectionListView listView)
    {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        listView.performPinnedSectionClick();
    }
}
