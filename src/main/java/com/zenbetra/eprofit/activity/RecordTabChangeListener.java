package com.zenbetra.eprofit.activity;

import android.widget.TabHost;

class RecordTabChangeListener implements TabHost.OnTabChangeListener {
    final RecordActivity activity;

    RecordTabChangeListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Only the "in" and "out" tab ids change currentTab. Any other id leaves it
        // unchanged.
        if ("in".equals(tabId)) {
            activity.currentTab = 1;
        } else if ("out".equals(tabId)) {
            activity.currentTab = 0;
        }
    }
}
