/*
 * Receives the parsed account details for the invest screen. It copies the balance, risk grade and
 * binding state onto the activity. If the confirm button started the request, it hands off to
 * checkEbaoBinding. Otherwise it validates the typed amount and then asks to bind, asks to
 * recharge, or starts payment.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.MyInfoDetailBean;
import com.zenbetra.eprofit.util.UiUtils;

class InvestCommitUserInfoCallback implements BaseBean.BeanCallBack {
    final InvestCommitActivity activity;

    InvestCommitUserInfoCallback(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuceess(BaseBean2 data) {
        MyInfoDetailBean info = (MyInfoDetailBean) data;
        activity.availableBalance = info.avail;
        activity.riskGrade = info.riskGrade;
        // binding is stored on the activity as an int through a cast, while the check below reads
        // info.binding directly.
        activity.bindState = (int) info.binding;
        // confirmClicked is cleared here, so only this one response takes the binding-check path.
        if (activity.confirmClicked) {
            activity.confirmClicked = false;
            activity.checkEbaoBinding();
        } else {
            // Unless newPerson is set, the typed amount is checked, and parsed once it is valid.
            // An invalid amount or integral stops here without a dialog.
            if (!activity.newPerson) {
                activity.validateAmount(true);
                if (activity.amountInvalid) {
                    return;
                }
                activity.validateIntegral(true);
                if (activity.integralInvalid) {
                    return;
                }
                // When newPerson is set this parse is skipped, and enteredAmount keeps the value
                // it already held.
                activity.enteredAmount = Double.valueOf(activity.investInput.getText().toString());
            }
            // binding must equal 1 before the balance check; e.g. availableBalance 500 against
            // enteredAmount 800 asks for a recharge.
            if (info.binding != 1) {
                UiUtils.showConfirmDialog(activity, "您还没有绑定易宝，绑定完易宝才能进行该操作，是否绑定？",
                        "绑定", "取消", new InvestCommitBindCallback(this));
            } else if (activity.availableBalance < activity.enteredAmount) {
                UiUtils.showConfirmDialog(activity, "余额不足，请充值", "充值", "取消",
                        new InvestCommitRechargeCallback(this));
            } else {
                // This is reached only when binding is 1 and the balance covers the amount. For
                // example, a balance of 800 and an amount of 800 pass.
                activity.startPayment();
            }
        }
    }

    @Override
    public void onParseNUll() {
    }

    @Override
    public void onParseException() {
    }
}
