/*
 * Updates PurchaseActivity's payment amounts and shows toasts on the handler's thread, keyed by
 * msg.what. Code 0 toasts obj, 1 subtracts a Double from totalMoney, 2 takes obj as payAmount, and
 * 3 resets investAmount to totalMoney. Any other code is ignored.
 */
package com.zenbetra.eprofit.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PurchaseHandler extends Handler {
    final PurchaseActivity activity;

    PurchaseHandler(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                CharSequence content = (CharSequence) msg.obj;
                Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // Cases 1 and 2 need a Double in obj, and case 0 needs a CharSequence. Otherwise
                // the cast throws.
                Double amount = (Double) msg.obj;
                Double pay = (activity.totalMoney - amount);
                // Rounds to cents. For example, totalMoney 100.0 and amount 33.333 give 66.667,
                // which times 100 is 6666.7, rounds to 6667, and shows as 66.67.
                activity.payAmount = Double.valueOf(Math.round(pay * 100)) / 100;
                activity.investAmount = activity.payAmount;
                amount = 0.0;
                activity.payMoneyText.setText("￥" + activity.payAmount + "元");
                break;
            case 2:
                activity.payAmount = (Double) msg.obj;
                activity.payMoneyText.setText("￥" + activity.payAmount + "元");
                break;
            case 3:
                activity.investAmount = activity.totalMoney;
                // Case 3 shows totalMoney but leaves payAmount as it was.
                activity.payMoneyText.setText("￥" + activity.totalMoney + "元");
                break;
        }
    }
}
