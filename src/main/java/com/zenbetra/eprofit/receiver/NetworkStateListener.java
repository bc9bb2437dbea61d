/*
 * Callback pair that NetWorkBroadcastReceiver calls when connectivity is gained or lost.
 */
package com.zenbetra.eprofit.receiver;

public interface NetworkStateListener {

    public void onNetworkConnected();

    public void onNetworkDisconnected();
}
