/*
 * Application object, created once per process. onCreate stores a static reference to itself,
 * builds the one LockPatternManager, registers a connectivity receiver and installs the crash
 * handler. Both statics are null until onCreate runs, and appContext is set last, after the crash
 * handler.
 */
package com.zenbetra.eprofit;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zenbetra.eprofit.crash.CrashHandler;
import com.zenbetra.eprofit.receiver.NetWorkBroadcastReceiver;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternManager;

public class MyApplication extends Application {
	private static Context appContext;
	/**
	 * Set by MainActivity.initData so other code can reach the main screen.
	 */
	public MainActivity mainActivity;
	public final String TAG = MyApplication.class.getSimpleName();

	/**
	 *	单例 
	 */
	private static MyApplication instance;

	public static MyApplication getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return appContext;
	}

	private LockPatternManager lockManager;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		lockManager = new LockPatternManager(this);
		registerConnectivityReceiver();
		CrashHandler.getInstance().init(getApplicationContext());
		appContext = this;
	}

	// Registers NetWorkBroadcastReceiver for connectivity changes, so networkType follows the network.
	private void registerConnectivityReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// A high priority, so this receiver is ordered ahead of receivers with a lower priority.
		filter.setPriority(1000);
		registerReceiver(new NetWorkBroadcastReceiver(), filter);
	}

	public LockPatternManager getLockManager() {
		return lockManager;
	}
}
