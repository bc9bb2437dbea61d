package com.zenbetra.eprofit.gesture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternView;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Random;

/** Shared by the gesture tests: fresh accounts on the stand-in, a kept session, drawing on the grid. */
final class Gestures {
	static final String PASSWORD = "abc123";
	private static final Random RANDOM = new Random();

	private Gestures() {
	}

	/** One backend call with the app's own encrypted URL; the JSON answer. */
	static JSONObject call(String api, String query) {
		try (InputStream in = new URL(ApiRequestBuilder.buildEncryptedUrl(api, query)).openStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A fresh account (139…), registered through the backend's SMS and registration calls. */
	static String newAccount() {
		TestSupport.server();
		String phone = String.format("139%08d", RANDOM.nextInt(100000000));
		call("sendSMSANDROID", ApiRequestBuilder.buildTimedPhoneQuery(phone, String.valueOf(System.currentTimeMillis())));
		String code = TestSupport.server().smsCode(phone, "0");
		call("regNoAccountFromANDROID", ApiRequestBuilder.buildResetPasswordQuery(PASSWORD, phone, code));
		return phone;
	}

	/** A new login on the backend (older tokens go stale): its login bean. */
	static JSONObject serverLogin(String phone) throws Exception {
		return call("loginFromANDROID", ApiRequestBuilder.buildLoginQuery(phone, PASSWORD)).getJSONArray("content").getJSONObject(0);
	}

	/** Logs in on the backend and keeps the session in prefs as LoginActivity does. */
	static String keepSession(Context context, String phone) throws Exception {
		JSONObject bean = serverLogin(phone);
		PrefsUtils.saveToken(context, bean.getString("token"));
		PrefsUtils.saveLockPattern(context, bean.isNull("fingerpassword") ? null : bean.getString("fingerpassword"));
		PrefsUtils.setLockPatternEnabled(context, "1".equals(bean.getString("fingerstatus")));
		PrefsUtils.saveUserTelephone(context, phone);
		return bean.getString("token");
	}

	/** A fresh account with the gesture (on) stored on the backend and in a kept session. */
	static String accountWithGesture(Context context, String pattern) throws Exception {
		String phone = newAccount();
		String token = serverLogin(phone).getString("token");
		call("fingerPasswordWithANDROID", ApiRequestBuilder.buildFingerprintQuery(token, pattern, 1));
		keepSession(context, phone);
		return phone;
	}

	/** Draws through the given cells (row * 3 + column) with the finger, as a user would. */
	static void draw(LockPatternView view, int... cells) {
		if (view.getWidth() == 0) {
			throw new AssertionError("pattern view not laid out");
		}
		float w = view.getWidth() / 3f;
		float h = view.getHeight() / 3f;
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= cells.length; i++) {
			int cell = cells[Math.min(i, cells.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0);
			view.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	/** Runs the main looper for the given time (posted delays, timers). */
	static void pass(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	/** Runs the main looper for a second of real time, so that the stand-in's replies are handled. */
	static void settle() {
		long end = System.currentTimeMillis() + 1000;
		TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
	}

	/** The next activity the given one started, once it has. */
	static Intent started(Activity from) {
		TestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity();
	}

	static boolean opens(Intent intent, Class<?> activity) {
		return activity.getName().equals(intent.getComponent().getClassName());
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
