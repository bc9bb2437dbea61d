/*
 * Responds to edits of the invest amount. Any chosen coupon is dropped, because it was picked for
 * the old amount, and the new amount is then revalidated.
 */
package com.zenbetra.eprofit.activity;

import android.text.Editable;
import android.text.TextWatcher;

class InvestCommitAmountWatcher implements TextWatcher {
    final InvestCommitActivity activity;

    InvestCommitAmountWatcher(InvestCommitActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the after-edit hook is needed, so this hook and the next stay empty.
     */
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
        // The reset values match the "no coupon" row in InvestCommitCouponClickListener: id "0",
        // amount 0 and the default hint text.
        if (activity.couponSelected) {
            activity.couponId = "0";
            activity.couponAmount = 0d;
            activity.couponSelected = false;
            activity.profitHintText.setText("选择优惠券");
        }
        activity.validateAmount(false);
    }
}
