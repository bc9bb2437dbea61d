/*
 * Watches the operate screen's web page. A page titled "e收益" sets pending and shows a result
 * dialog whose figures depend on fromType, and after that any full load shows the close button.
 */
package com.zenbetra.eprofit.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenbetra.eprofit.util.UiUtils;

class EbaoChromeClient extends WebChromeClient {
	final EbaoPageClient pageClient;

	EbaoChromeClient(EbaoPageClient pageClient) {
		super();
		this.pageClient = pageClient;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// 显示关闭按钮
		if (newProgress == 100 && pageClient.activity.pending) {
			pageClient.activity.closeButton.setVisibility(View.VISIBLE);
			return;
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (title.equals("e收益")) {
			pageClient.activity.pending = true;
			// For fromType 1 the amount is added to the available balance, and for fromType 0 it
			// is subtracted; for example, a balance of 500 and an amount of 200 give 700 or 300.
			// Any other fromType shows no dialog but still sets pending.
			if (pageClient.activity.fromType == 1) {
				Bundle extras = new Bundle();
				extras.putString("money",
						String.valueOf(pageClient.activity.amount));
				extras.putString("total_money",
						String.valueOf(pageClient.activity.availableBalance
								+ pageClient.activity.amount));
				UiUtils.showBundleDialog(pageClient.activity, extras, 4,
						new EbaoResultListener(this));
			} else if (pageClient.activity.fromType == 0) {
				Bundle extras = new Bundle();
				extras.putString("money",
						String.valueOf(pageClient.activity.amount));
				extras.putString("total_money",
						String.valueOf(pageClient.activity.availableBalance
								- pageClient.activity.amount));
				UiUtils.showBundleDialog(pageClient.activity, extras, 5,
						new TransactionRedirectCallback(this));
			}
		}
	}

}
