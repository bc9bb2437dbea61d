package com.zenbetra.eprofit.activity;

import android.text.InputFilter;
import android.text.Spanned;

class PurchaseInputFilter implements InputFilter {
    final PurchaseActivity activity;

    PurchaseInputFilter(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Blocks all edits: a deletion (empty source) returns the removed text so it stays, and
        // any insertion becomes empty.
        if (source.length() < 1) {
            return dest.subSequence(dstart, dend);
        }
        return "";
    }
}
