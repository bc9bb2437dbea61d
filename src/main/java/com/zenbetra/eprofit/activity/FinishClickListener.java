/*
 * Click handler that finishes the AssessActivity it was built with, whatever view was clicked.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final AssessActivity activity;

	FinishClickListener(AssessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
