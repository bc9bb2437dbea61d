/*
 * Callback pair that reports whether a load succeeded or failed.
 */
package com.zenbetra.eprofit.callback;

public interface LoadCallback {
	public void onSuccess();

	public void onFailure();
}
