/*
 * Turns a parsed account-overview reply into four numbers, passes them to the activity's progress
 * bar and asks the bar to redraw; null or failed parses leave the bar as it was.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.AccountOverviewBean;
import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;

class AccountOverviewCallback implements BeanCallBack {
	final AllAccountActivity activity;

	AccountOverviewCallback(AllAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onParseSuceess(BaseBean2 data) {
		AccountOverviewBean overview = (AccountOverviewBean) data;
		// Each field arrives as a string, and one that is not a number makes parseDouble throw
		// here, before the bar is touched.
		double avail = Double.parseDouble(overview.avail);
		double buyValue = Double.parseDouble(overview.amount);
		double interest = Double.parseDouble(overview.interest);
		double freeze = Double.parseDouble(overview.freeze);
		activity.progressBar.setAmounts(avail,
				buyValue, interest,
				freeze);
		activity.progressBar.invalidate();
	}

	@Override
	public void onParseNUll() {
	}

	@Override
	public void onParseException() {
	}

}
