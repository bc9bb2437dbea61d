/*
 * Caches the six text views of one item_mylele row; MyInvestAdapter.getView fills them and reads
 * them back from the row tag on reuse.
 */
package com.zenbetra.eprofit.adapter;

import android.widget.TextView;

class MyInvestViewHolder {
	TextView productNameView;
	TextView amountView;
	TextView yieldView;
	TextView deadlineView;
	TextView stateView;
	TextView repaymentDateView;

    final MyInvestAdapter adapter;

    MyInvestViewHolder(MyInvestAdapter owner) {
        this.adapter = owner;
    }
}
