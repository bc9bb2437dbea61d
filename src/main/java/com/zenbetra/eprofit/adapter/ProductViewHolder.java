/*
 * Caches the child views of one product row, so ProductAdapter can rebind them without calling
 * findViewById again. The adapter reference is stored with them.
 */
package com.zenbetra.eprofit.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.eprofit.Listview.CicleView;

class ProductViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public TextView yieldView;
    public TextView deadlineView;
    public TextView amountView;
    public TextView startMoneyView;
    public TextView plusView;
    public CicleView progressView;
    final ProductAdapter adapter;
    
    ProductViewHolder(ProductAdapter adapter)
    {
        this.adapter = adapter;
    }

}
