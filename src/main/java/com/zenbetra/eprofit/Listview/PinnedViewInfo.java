/*
 * Holder that pairs a view with its adapter position and item id.
 */
package com.zenbetra.eprofit.Listview;

import android.view.View;

class PinnedViewInfo {
    public View view;
    public int position;
    public long itemId;
}
