/*
 * Sends GET requests through one shared xUtils HttpUtils client and routes each response to a
 * wrapper callback that ends in the caller's HttpCallback. getWithLoading also shows a
 * LoadingDialog and passes it, with the context, to its wrapper. Both methods check the network
 * type first: when it is 0 a toast is shown, but the request is still sent, only with a different
 * wrapper class.
 */
package com.zenbetra.eprofit.util;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.config.AppConfig;
import com.zenbetra.eprofit.widget.dialog.LoadingDialog;

public class HttpManager {

    private static HttpManager instance = null;
    private HttpUtils httpClient = null;

    /**
     * Built once with the configured timeout and user agent, with the current cache expiry set to
     * 0 ms.
     */
    private HttpManager() {
        httpClient = new HttpUtils(
                AppConfig.requestTimeout,
                AppConfig.userAgent);
        httpClient.configCurrentHttpCacheExpiry(0L);
    }

    /**
     * Lazily creates the single instance, so all requests share its client.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public void getWithLoading(final Context context, String url, final HttpCallback callback,
                               final int requestCode) {
        if(DisplayUtils.getNetworkType(MyApplication.getAppContext()) == 0) {
            ToastUtils.show(MyApplication.getAppContext(), "无网络信号");
            // The dialog is shown before sending and handed to the callback object, which outlives
            // this method.
            final LoadingDialog mLoadingDialog = new LoadingDialog(context);
            mLoadingDialog.show();
            httpClient.send(HttpRequest.HttpMethod.GET, url, new LogoutAwareCallback(this, mLoadingDialog, callback, requestCode, context));
        }else {
            final LoadingDialog mLoadingDialog = new LoadingDialog(context);
            mLoadingDialog.show();
            httpClient.send(HttpRequest.HttpMethod.GET, url, new ToastLogoutAwareCallback(this, mLoadingDialog, context, callback, requestCode));
        }
    }

    public void get(String url, HttpCallback callback, int requestCode) {
        if(DisplayUtils.getNetworkType(MyApplication.getAppContext()) == 0) {
            ToastUtils.show(MyApplication.getAppContext(), "无网络信号");
            // ResponseCallback and ResponseWithLoadingCallback handle responses the same way, so
            // both branches give the caller the same results.
            httpClient.send(HttpRequest.HttpMethod.GET, url, new ResponseCallback(callback, requestCode));
        }else {
            httpClient.send(HttpRequest.HttpMethod.GET, url, new ResponseWithLoadingCallback(callback, requestCode));
        }
    }
}
