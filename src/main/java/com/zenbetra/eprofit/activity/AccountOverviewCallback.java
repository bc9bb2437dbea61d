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
		AccountOverviewBean aob = (AccountOverviewBean) data;
		// All four fields must be numeric strings. parseDouble throws NumberFormatException
		// otherwise, and nothing here catches it.
		double avail = Double.parseDouble(aob.avail);
		double buyValue = Double.parseDouble(aob.amount);
		double proInter = Double.parseDouble(aob.interest);
		double cashValue = Double.parseDouble(aob.freeze);
		activity.progressBar.setAmounts(avail,
				buyValue, proInter,
				cashValue);
		// Forces a redraw so the new values show.
		activity.progressBar.invalidate();
	}

	@Override
	public void onParseNUll() {
	}

	@Override
	public void onParseException() {
	}

}
