/*
 * Caches the four text views of one pointer record row; PointerRecordAdapter creates it and stores
 * it as the row tag.
 */
package com.zenbetra.eprofit.adapter;

import android.widget.TextView;

class PointerRecordViewHolder {
	TextView createTimeView;
	TextView amountView;
	TextView typeView;
	TextView remarkView;

    final PointerRecordAdapter adapter;

    PointerRecordViewHolder(PointerRecordAdapter owner) {
        this.adapter = owner;
    }
}
