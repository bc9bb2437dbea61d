/*
 * Switches PurchaseActivity between paying with points (payType 1) and paying the full amount
 * (payType 0), following the checkbox state.
 */
package com.zenbetra.eprofit.activity;

import android.os.Message;
import android.widget.CompoundButton;
import com.zenbetra.eprofit.util.LogUtils;

class PurchaseCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PurchaseActivity activity;

    PurchaseCheckedListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (isChecked) {
            LogUtils.info("PurchaseActivity", "isChecked" + isChecked);
            activity.enablePointsInput();
            activity.payType = 1;
        } else {
            LogUtils.info("PurchaseActivity", "notChecked" + isChecked);
            // Unchecking clears any points already entered and resets payAmount to totalMoney
            // before input is disabled.
            activity.pointsInput.setText("");
            activity.payAmount = activity.totalMoney;
            // PurchaseHandler handles what 2 by setting payAmount from obj and showing it as the
            // amount to pay.
            Message msg = new Message();
            msg.obj = activity.payAmount;
            msg.what = 2;
            activity.handler.sendMessage(msg);
            activity.payType = 0;
            activity.disablePointsInput();
        }
    }
}
