/*
 * Holds the views of one investment row together with the InvestAdapter it was created for. The
 * constructor sets only the adapter, so every view field stays null until assigned from outside.
 */
package com.zenbetra.eprofit.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class InvestViewHolder {
	public ImageView iconView;
	public TextView tipView;
	public TextView nameView;
	public TextView amountView;
	public TextView rateView;
	public Button actionButton;
	public TextView statusView;
	public TextView dateView;
	public View containerView;

    final InvestAdapter adapter;

    InvestViewHolder(InvestAdapter owner) {
        this.adapter = owner;
    }
}
