/*
 * Takes the parsed investment-manager reply, keeps the manager's name on the activity and asks in
 * a dialog whether to bind. The binding itself waits for BindConfirmListener, and null or failed
 * parses show no dialog.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.InvestMentManger;
import com.zenbetra.eprofit.util.UiUtils;

class BindManagerCallback implements BeanCallBack {
	final AddReferrerActivity activity;

	BindManagerCallback(AddReferrerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onParseSuceess(BaseBean2 data) {
		InvestMentManger manager = (InvestMentManger) data;
		// The name is stored on the activity, not only placed in the message text.
		activity.referrerName = manager.remmonderName;
		UiUtils.showConfirmDialog(activity, "你的投资经理是：" + activity.referrerName
				+ " 是否绑定？", "确定", "取消", new BindConfirmListener(this));
	}

	@Override
	public void onParseNUll() {
	}

	@Override
	public void onParseException() {
	}

}
