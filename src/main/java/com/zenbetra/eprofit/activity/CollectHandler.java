/*
 * Ends the pull-to-refresh on any message, passing 0 when the activity's last load succeeded and 1
 * otherwise; what the message holds is ignored.
 */
package com.zenbetra.eprofit.activity;

import android.os.Handler;
import android.os.Message;

class CollectHandler extends Handler {
	final CollectActivity activity;

	CollectHandler(CollectActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.loadSuccess) {
			activity.refreshLayout.refreshFinish(0);
		} else {
			activity.refreshLayout.refreshFinish(1);
		}
	}
}
