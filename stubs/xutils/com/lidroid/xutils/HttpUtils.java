/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which is not served: only what this project calls.
 * Requests go out over HttpURLConnection on a worker thread; every callback is posted to the main looper.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "HttpUtils");
            t.setDaemon(true);
            return t;
        }
    });

    private final int timeout;
    private final String userAgent;

    public HttpUtils(int connTimeout, String userAgent) {
        this.timeout = connTimeout;
        this.userAgent = userAgent;
    }

    /** This stand-in keeps no cache, so every request goes to the server whatever the expiry. */
    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        return this;
    }

    /**
     * Unlike xUtils, whose send returns an HttpHandler that can cancel the request and which also
     * calls onStart and onLoading, this stub returns nothing and only ever calls onSuccess or
     * onFailure.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final ResponseInfo<T> info = new ResponseInfo<T>(load(method, url));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // The error here holds no status code, whereas xUtils gives its
                            // HttpException the HTTP status of a failed reply.
                            callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage());
                        }
                    });
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T load(HttpRequest.HttpMethod method, String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method.name());
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestProperty("User-Agent", userAgent);
            int code = conn.getResponseCode();
            if (code >= 300) {
                throw new Exception(code + " " + conn.getResponseMessage());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return (T) out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
