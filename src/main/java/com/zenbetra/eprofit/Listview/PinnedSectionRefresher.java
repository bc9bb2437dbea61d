/*
 * Runnable that calls refreshPinnedSection on its list when run, so a refresh can be handed to
 * anything that accepts a Runnable.
 */
package com.zenbetra.eprofit.Listview;

class PinnedSectionRefresher implements Runnable {
    final PinnedSectionListView listView;

    PinnedSectionRefresher(PinnedSectionListView listView)
    {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.refreshPinnedSection();
    }
}
