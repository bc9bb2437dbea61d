/*
 * Input filter that accepts every edit as typed, for any source and any replaced range.
 */
package com.zenbetra.eprofit.activity;

import android.text.InputFilter;
import android.text.Spanned;

class PurchaseNoopInputFilter implements InputFilter {
    final PurchaseActivity activity;

    PurchaseNoopInputFilter(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // null accepts the input unchanged
        return null;
    }
}
