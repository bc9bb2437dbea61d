/*
 * Caches the type, time and amount views of one transaction row; numberView is the FontFitTextView
 * that TransactionAdapter colors by sign.
 */
package com.zenbetra.eprofit.adapter;

import android.widget.TextView;

import com.zenbetra.eprofit.widget.textview.FontFitTextView;

class TransactionViewHolder {
    public TextView typeView;
    public TextView timeView;
    public FontFitTextView numberView;

    final TransactionAdapter adapter;

    TransactionViewHolder(TransactionAdapter owner) {
        this.adapter = owner;
    }
}
