/*
 * Stores the parsed detail bean on the AllDetails activity and has the activity show it. Null or
 * failed parses leave the previous bean and display unchanged.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.MyInfoDetailBean;

class MyInfoDetailCallback implements BeanCallBack {
	final AllDetails activity;

	MyInfoDetailCallback(AllDetails activity) {
		this.activity = activity;
	}

	@Override
	public void onParseSuceess(BaseBean2 data) {
		activity.detailBean = (MyInfoDetailBean) data;
		activity.showDetails(activity.detailBean);
	}

	@Override
	public void onParseNUll() {
	}

	@Override
	public void onParseException() {
	}

}
