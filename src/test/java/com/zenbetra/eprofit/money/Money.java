/*
 * Sets up fresh backend accounts for the money tests and reads what the app shows on screen.
 * user() registers and logs in a new phone number by sending the same encrypted API URLs the app
 * builds, then hands the payment-service steps to TestSupport.server().markPaid instead of calling
 * them. The other helpers unwrap list adapters, replay touch gestures, pull text out of views,
 * toasts, started activities and showing dialogs. reset() clears static app state that would
 * otherwise carry over from one test to the next.
 */
package com.zenbetra.eprofit.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.SystemClock;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

/** For the money tests: fresh accounts set up through the server's own calls, and screen look-ups. */
final class Money {
	/**
	 * Supplies the eight random digits of each phone number that user() makes.
	 */
	private static final Random RANDOM = new Random();

	/**
	 * The server() result is dropped, so it is called only for its side effects; the two static
	 * fields are the gesture-lock flag and the cached account that the app keeps between tests.
	 */
	static void reset() {
		TestSupport.server();
		UnlockGesturePasswordActivity.isActive = false;
		MineFragment.accountInfo = null;
	}

	/**
	 * Reads the whole reply and decodes it as UTF-8 before parsing it. Any network or JSON error
	 * is rethrown unchecked, so a failed call fails the test right there.
	 */
	static JSONObject call(String api, String query) {
		try (InputStream in = new URL(ApiRequestBuilder.buildEncryptedUrl(api, query)).openStream()) {
			return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static JSONObject bean(String api, String token) {
		// A failure reply carries an empty content array, so this gives null; with no content
		// field at all it throws a NullPointerException.
		return call(api, ApiRequestBuilder.buildTokenQuery(token)).optJSONArray("content").optJSONObject(0);
	}

	/** A new account logged in (server and app); with a YeePay account, a card, money, each paid at the stand-in. */
	static String user(boolean yeepay, boolean card, double money) {
		// %08d zero-pads, so a draw of 42 gives "13900000042", which is always eleven digits.
		String phone = "139" + String.format("%08d", RANDOM.nextInt(100000000));
		call("sendSMSANDROID", ApiRequestBuilder.buildTimedPhoneQuery(phone, "1"));
		// The code can only be read after sendSMSANDROID has stored it, and registration uses it
		// up, so these three calls must stay in this order.
		String code = TestSupport.server().smsCode(phone, "0");
		call("regNoAccountFromANDROID", ApiRequestBuilder.buildResetPasswordQuery("abc123", phone, code));
		String token = call("loginFromANDROID", ApiRequestBuilder.buildLoginQuery(phone, "abc123"))
				.optJSONArray("content").optJSONObject(0).optString("token");
		// The server session alone is not enough; saving the token also logs the app in.
		PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), token);
		// These steps run in order because the backend's prepare() rejects binding a card or
		// recharging before YeePay registration.
		if (yeepay) {
			pay("yeepayRegFromANDROID", ApiRequestBuilder.buildRealNameQuery(token, "测试", "110101199001011234"));
		}
		if (card) {
			pay("yeepayBindcardFromANDROID", ApiRequestBuilder.buildTokenCheckQuery(token));
		}
		// A money value of zero or less skips the recharge.
		if (money > 0) {
			pay("yeepayRechargeFromANDROID", ApiRequestBuilder.buildInvestQuery(token, money));
		}
		return token;
	}

	static void pay(String api, String query) {
		// Only marks this URL paid; nothing here opens it.
		TestSupport.server().markPaid(ApiRequestBuilder.buildEncryptedUrl(api, query));
	}

	/** Pays the page the WebView loaded; it then finishes with the return title e收益, as a WebView reports it. */
	static void payAndReturn(WebView web) {
		// Both the WebViewClient and the WebChromeClient must already be set, or the callbacks
		// below throw.
		String url = shadowOf(web).getLastLoadedUrl();
		TestSupport.server().markPaid(url);
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "e收益");
	}

	static ListAdapter rows(ListView list) {
		ListAdapter a = list.getAdapter();
		// Unwrapping drops header and footer rows, so indexes and counts cover data rows only.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static int count(ListView list) {
		// A list with no adapter counts as empty.
		return rows(list) == null ? 0 : rows(list).getCount();
	}

	static String row(ListView list, int i) {
		// A null convertView makes the adapter inflate a fresh row each time.
		return TestSupport.screenText(rows(list).getView(i, null, list));
	}

	/** Load more: taps the footer. */
	static void more(ListView list) {
		// Uses the unwrapped outer adapter on purpose: its last position is the footer.
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
	}

	/** Refresh: pulls the list down and lets go. */
	static void pull(ListView list) {
		long t = SystemClock.uptimeMillis();
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < 4; i++) {
			// Goes down at y 0, then moves to 601 and 602 and lets go at 603, with event times t
			// to t+3.
			list.onTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 10, i == 0 ? 0 : 600 + i, 0));
		}
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String started(Activity a) {
		// Robolectric pops this intent, so a second call returns the next one or null.
		android.content.Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	/** The showing dialog that holds part (the loading dialog aside), or null. */
	private static Dialog showing(String part) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// getShownDialogs also keeps dialogs that were later dismissed, which is why isShowing
			// is checked.
			if (d.isShowing() && TestSupport.screenText(d.getWindow().getDecorView()).contains(part)) {
				return d;
			}
		}
		return null;
	}

	static String dialog(String part) {
		Dialog d = showing(part);
		return d == null ? null : TestSupport.screenText(d.getWindow().getDecorView());
	}

	/** Clicks label in the showing dialog that holds part. */
	static void click(String part, String label) {
		// Throws a NullPointerException if no showing dialog holds part or no view has exactly
		// this label.
		find(showing(part).getWindow().getDecorView(), label).performClick();
	}

	/**
	 * Searches depth-first in child order and returns the first TextView whose whole text equals
	 * label.
	 */
	private static View find(View v, String label) {
		if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), label);
			if (f != null) {
				return f;
			}
		}
		return null;
	}
}
