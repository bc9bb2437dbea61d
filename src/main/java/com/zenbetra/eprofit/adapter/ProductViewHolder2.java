/*
 * Caches one product card's views, including the CicleView progress view and the tag icon, so
 * ProductAdapter2 can rebind a recycled ITEM row through its tag.
 */
package com.zenbetra.eprofit.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.eprofit.Listview.CicleView;

class ProductViewHolder2 {
    public TextView nameView;
    public TextView yieldView;
    public TextView deadlineView;
    public TextView issueAmountView;
    public TextView startMoneyView;
    public TextView plusNumView;
    public CicleView progressView;
    public ImageView tagIconView;

    final ProductAdapter2 adapter;

    ProductViewHolder2(ProductAdapter2 owner) {
        this.adapter = owner;
    }
}
