/*
 * Handles both outcomes of the purchase-result dialog. Each sets result code 1 and finishes the
 * buy page, then either opens investment management or raises the static flags that earlier
 * purchase screens read.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;

import com.zenbetra.eprofit.callback.LoadCallback;

class BuyResultDialogListener implements LoadCallback {
	final BuyWebChromeClient chromeClient;

	BuyResultDialogListener(BuyWebChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public void onSuccess() {
		chromeClient.pageClient.activity.setResult(1);
		chromeClient.pageClient.activity.finish();
		// On success the flags are raised only for a new-person purchase; on failure they are
		// always raised and no new screen opens.
		if (chromeClient.pageClient.activity.isNewPerson) {
			InvestCommitActivity.shouldFinish = true;
			ProductBaseDetial.finishOnResume = true;
			ProductDetailActivity.isTransactionSuccess = true;
		}
		Intent intent = new Intent(chromeClient.pageClient.activity,
				InvestManageActivity.class);
		chromeClient.pageClient.activity.startActivity(intent);
	}

	@Override
	public void onFailure() {
		chromeClient.pageClient.activity.setResult(1);
		InvestCommitActivity.shouldFinish = true;
		ProductBaseDetial.finishOnResume = true;
		ProductDetailActivity.isTransactionSuccess = true;
		chromeClient.pageClient.activity.finish();
	}
}
