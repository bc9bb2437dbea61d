/*
 * Checks that HttpManager's get() and getWithLoading() pass each reply, or a failure, to the
 * callback on the main thread along with the caller's request code. Each test makes a Recorder and
 * starts a request. It then waits with TestSupport.idleUntil until the recorded code leaves -1
 * before asserting. One test talks to the backend through a versionUrl() request, one uses a port
 * with no listener, and one uses a local HttpServer whose reply has a statusCode that is not a
 * number, both online and with no active network.
 */
package com.zenbetra.eprofit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.TestSupport;
import com.sun.net.httpserver.HttpServer;
import com.zenbetra.eprofit.config.ApiRequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The HTTP layer: requests built by ApiRequestBuilder reach the backend and come back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

	/** Records the last answer and the thread it came on. */
	static class Recorder implements HttpCallback {
		String reply;
		String failure;
		/**
		 * -1 means no answer yet, which the idleUntil checks wait on; every request code used here
		 * is positive.
		 */
		int code = -1;
		Thread thread;

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo, int requestCode) {
			reply = responseInfo.result;
			code = requestCode;
			thread = Thread.currentThread();
		}

		@Override
		public void onFailure(String msg, int requestCode) {
			// String.valueOf turns a null message into "null", so an onFailure call always leaves
			// failure non-null.
			failure = String.valueOf(msg);
			code = requestCode;
			thread = Thread.currentThread();
		}
	}

	private static String versionUrl() {
		// Built anew on each call from the version-check API with code "1.0".
		return ApiRequestBuilder.buildEncryptedUrl("verctrlFromANDROID", ApiRequestBuilder.buildCodeQuery("1.0"));
	}

	@Test
	public void getAndGetWithLoadingHandTheReplyToTheCallbackOnTheMainThread() {
		// Called for its side effects before any request; the result is not used.
		TestSupport.server();
		Recorder plain = new Recorder();
		HttpManager.getInstance().get(versionUrl(), plain, 7);
		TestSupport.idleUntil(() -> plain.code != -1);
		assertEquals(7, plain.code);
		assertSame(Looper.getMainLooper().getThread(), plain.thread);
		// The "\"statusCode\":1" check only passes if the reply is compact JSON with no space
		// after the colon.
		assertTrue(plain.reply.contains("\"statusCode\":1") && plain.reply.contains("versionno"));

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Recorder loading = new Recorder();
		HttpManager.getInstance().getWithLoading(activity, versionUrl(), loading, 3);
		TestSupport.idleUntil(() -> loading.code != -1);
		assertEquals(3, loading.code);
		assertSame(Looper.getMainLooper().getThread(), loading.thread);
		assertTrue(loading.reply.contains("versionno"));
	}

	@Test
	public void unreachableServerReachesOnFailureWithAToast() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Recorder recorder = new Recorder();
		// Port 1 has no listener, but this only works while the built URL contains ":8882/";
		// otherwise the request goes to the normal server.
		HttpManager.getInstance().getWithLoading(activity, versionUrl().replace(":8882/", ":1/"), recorder, 5);
		TestSupport.idleUntil(() -> recorder.code != -1);
		assertEquals(5, recorder.code);
		assertTrue(recorder.failure != null && recorder.reply == null);
		// The toast text must match exactly.
		assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
	}

	/** A JSON reply whose statusCode is no number still reaches the caller of get() and getWithLoading(), online and offline. */
	@Test
	public void aReplyWithoutNumericStatusCodeStillReachesTheCallback() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		plain.createContext("/", exchange -> {
			byte[] body = "{\"statusCode\":\"busy\",\"message\":\"系统繁忙\"}".getBytes(StandardCharsets.UTF_8);
			// The length has to be the byte count: each Chinese character takes three UTF-8 bytes,
			// so the string length would be too short.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		plain.start();
		try {
			// A plain URL with no encryption, since this server answers any path.
			String url = "http://127.0.0.1:" + plain.getAddress().getPort() + "/";
			Recorder online = new Recorder();
			HttpManager.getInstance().get(url, online, 8);
			TestSupport.idleUntil(() -> online.code != -1);
			assertTrue(online.reply.contains("系统繁忙"));
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			Recorder loading = new Recorder();
			HttpManager.getInstance().getWithLoading(activity, url, loading, 10);
			TestSupport.idleUntil(() -> loading.code != -1);
			assertTrue(loading.reply.contains("系统繁忙"));

			ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// A null active network makes the app see the device as offline, yet the loopback
			// server can still be reached, so replies still arrive.
			shadowOf(manager).setActiveNetworkInfo(null);
			Recorder offline = new Recorder();
			HttpManager.getInstance().get(url, offline, 9);
			TestSupport.idleUntil(() -> offline.code != -1);
			assertTrue(offline.reply.contains("系统繁忙"));
			Recorder offlineLoading = new Recorder();
			HttpManager.getInstance().getWithLoading(activity, url, offlineLoading, 11);
			TestSupport.idleUntil(() -> offlineLoading.code != -1);
			assertTrue(offlineLoading.reply.contains("系统繁忙"));
		} finally {
			// Runs in finally so the port is freed even when an assertion fails; 0 means no delay
			// for exchanges still open.
			plain.stop(0);
		}
	}
}
