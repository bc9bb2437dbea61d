package com.zenbetra.eprofit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.config.ApiRequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The HTTP layer: requests built by ApiRequestBuilder reach the backend and come back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

	/** Records the last answer and the thread it came on. */
	static class Recorder implements HttpCallback {
		String reply;
		String failure;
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
			failure = String.valueOf(msg);
			code = requestCode;
			thread = Thread.currentThread();
		}
	}

	private static String versionUrl() {
		return ApiRequestBuilder.buildEncryptedUrl("verctrlFromANDROID", ApiRequestBuilder.buildCodeQuery("1.0"));
	}

	@Test
	public void getAndGetWithLoadingHandTheReplyToTheCallbackOnTheMainThread() {
		TestSupport.server();
		Recorder plain = new Recorder();
		HttpManager.getInstance().get(versionUrl(), plain, 7);
		TestSupport.idleUntil(() -> plain.code != -1);
		assertEquals(7, plain.code);
		assertSame(Looper.getMainLooper().getThread(), plain.thread);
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
		HttpManager.getInstance().getWithLoading(activity, versionUrl().replace(":8882/", ":1/"), recorder, 5);
		TestSupport.idleUntil(() -> recorder.code != -1);
		assertEquals(5, recorder.code);
		assertTrue(recorder.failure != null && recorder.reply == null);
		assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
	}
}
