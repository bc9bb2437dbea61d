/*
 * Click handler that routes every click to the buy web view activity's back-press handling.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final BuyWebViewActivity activity;

	BackClickListener(BuyWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
