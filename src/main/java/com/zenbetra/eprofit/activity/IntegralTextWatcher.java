/*
 * Re-runs the invest screen's points check after every edit of the watched field, passing false so
 * the check stays silent; the other two callbacks do nothing.
 */
package com.zenbetra.eprofit.activity;

import android.text.Editable;
import android.text.TextWatcher;

class IntegralTextWatcher implements TextWatcher {
    /**
     * The screen whose validateIntegral runs on each edit; it is set once in the constructor.
     */
    final InvestCommitActivity activity;

    IntegralTextWatcher(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit of the points re-checks them without a toast; submit passes true.
        activity.validateIntegral(false);
    }
}
