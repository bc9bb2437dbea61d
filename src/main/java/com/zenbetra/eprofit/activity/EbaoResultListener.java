/*
 * Closes the operate screen after the type-4 result dialog: onSuccess just finishes it, while
 * onFailure first opens the transaction record screen with from_ebao set to true.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;

import com.zenbetra.eprofit.callback.LoadCallback;

class EbaoResultListener implements LoadCallback {
	final EbaoChromeClient chromeClient;

	EbaoResultListener(EbaoChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public void onSuccess() {
		chromeClient.pageClient.activity.finish();
	}

	@Override
	public void onFailure() {
		// 跳转到交易纪录
		Intent intent = new Intent(chromeClient.pageClient.activity,
				TransactionActivity.class);
		intent.putExtra("from_ebao", true);
		chromeClient.pageClient.activity.startActivity(intent);
		chromeClient.pageClient.activity.finish();
	}

}
