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
        // Blocks all edits: the replaced range of dest is returned as it was, so a deletion keeps
        // the removed text, typing over a selection keeps the selected text, and an insertion at
        // the cursor adds nothing.
        return dest.subSequence(dstart, dend);
    }
}
