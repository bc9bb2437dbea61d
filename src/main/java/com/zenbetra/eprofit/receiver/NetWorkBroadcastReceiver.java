/*
 * Relays connectivity-change broadcasts to registered listeners. onReceive reads the network type
 * through DisplayUtils and stores it in the static networkType. It then calls each non-null
 * listener's disconnected method when the type is 0, and its connected method otherwise. The
 * listener list is public and static, so it is shared by every receiver instance.
 */
package com.zenbetra.eprofit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zenbetra.eprofit.util.DisplayUtils;
import com.zenbetra.eprofit.util.LogUtils;

import java.util.ArrayList;

public class NetWorkBroadcastReceiver extends BroadcastReceiver{

    public final String tag = "NetWorkBroadcastReceiver";
    /**
     * Last value from DisplayUtils.getNetworkType. onReceive treats 0 as no connection.
     */
    public static int networkType = 0;

    public static ArrayList<NetworkStateListener> listeners = new ArrayList<NetworkStateListener>();

    public void notifyConnected() {
        // The loop runs over a copy, so removing a null entry from listeners during the pass does
        // not disturb the iteration.
        for(NetworkStateListener listener: new ArrayList<NetworkStateListener>(listeners)) {
            if(listener != null) {
                listener.onNetworkConnected();
            }else{
                listeners.remove(listener);
            }
        }
    }

    public void notifyDisconnected() {
        for(NetworkStateListener listener: new ArrayList<NetworkStateListener>(listeners)) {
            if(listener != null) {
                listener.onNetworkDisconnected();
            }else{
                listeners.remove(listener);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.info(tag,"action"+intent.getAction());
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int n = DisplayUtils.getNetworkType(context);
            networkType = n;
            if(n == 0){
                notifyDisconnected();
            }else{
                notifyConnected();
            }
        }
    }
}
