package com.zenbetra.eprofit.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.activity.ProductDetailActivity;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.ProductBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.fragment.ProductListFragment2;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** For the browsing tests: the server, accounts, the app's login state, list rows and gestures. */
final class Browse {

	private static final Random RANDOM = new Random();

	/** Starts the server, logs the app out and resets the static state the browsing screens keep. */
	static void reset() {
		TestSupport.server();
		Context c = RuntimeEnvironment.getApplication();
		PrefsUtils.clearToken(c);
		PrefsUtils.setLockPatternEnabled(c, false);
		UnlockGesturePasswordActivity.isActive = false;
		ProductBaseDetial.finishOnResume = false;
		ProductDetailActivity.isTransactionSuccess = false;
		ProductListFragment2.currentSortOrder = -1;
		ReflectionHelpers.setStaticField(ProductListFragment2.class, "contentType", "0");
	}

	/** One call to the server as the app makes it. */
	static JSONObject call(String api, String query) {
		try (InputStream in = new URL(ApiRequestBuilder.buildEncryptedUrl(api, query)).openStream()) {
			return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A new account (it holds the new-person coupon); answers its phone. */
	static String newAccount() {
		String phone = "139" + String.format("%08d", RANDOM.nextInt(100000000));
		call("sendSMSANDROID", ApiRequestBuilder.buildTimedPhoneQuery(phone, "1"));
		String code = TestSupport.server().smsCode(phone, "0");
		call("regNoAccountFromANDROID", ApiRequestBuilder.buildResetPasswordQuery("abc123", phone, code));
		return phone;
	}

	/** Logs in on the server and keeps the token in the app, as LoginActivity does. */
	static String logIn(String phone) {
		String token = call("loginFromANDROID", ApiRequestBuilder.buildLoginQuery(phone, "abc123"))
				.optJSONArray("content").optJSONObject(0).optString("token");
		PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), token);
		return token;
	}

	/** The product as the app parses it, for a visitor (token null) or a user. */
	static ProductDetailContentBean detail(String productId, String token) {
		String q = token == null ? "productId=" + productId : ApiRequestBuilder.buildProductTokenSwappedQuery(token, productId);
		return new BaseBean().parse(call("producNewtDetailFromANDROID", q).toString()).getContent(ProductDetailContentBean.class);
	}

	static void favourite(String token, String productId) {
		call("storeProductWithANDROID", ApiRequestBuilder.buildProductTokenAltQuery(productId, token));
	}

	static boolean isFavourite(String token, String productId) {
		return call("myFavouriteWithANDROID", ApiRequestBuilder.buildTypeQueryWithToken(productId.charAt(0) - '0', 0, 1, 1, 50, token))
				.toString().contains("\"productId\":\"" + productId + "\"");
	}

	/** The rows a list should show for the products of a reply: each status section before its products. */
	static List<String> serverRows(String api, String query) {
		JSONArray list = call(api, query).optJSONArray("content").optJSONObject(0).optJSONArray("productList");
		List<String> out = new ArrayList<>();
		String status = null;
		for (int i = 0; i < list.length(); i++) {
			if (!list.optJSONObject(i).optString("investStatus").equals(status)) {
				status = list.optJSONObject(i).optString("investStatus");
				out.add("[" + status + "]");
			}
			out.add(list.optJSONObject(i).optString("productname"));
		}
		return out;
	}

	/** The rows a list shows: a product as its name, a section as "[status]". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		ListAdapter a = list.getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++) {
			if (a.getItem(i) instanceof ProductBean) {
				ProductBean p = (ProductBean) a.getItem(i);
				rows.add(p.type == ProductBean.SECTION ? "[" + p.investStatus + "]" : p.productname);
			}
		}
		return rows;
	}

	/** Taps a list's load-more footer. */
	static void loadMore(ListView list) {
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
	}

	/** Pulls a PullToRefreshLayout down well past its header and lets go. */
	static void pull(View refresh) {
		long t = SystemClock.uptimeMillis();
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 60; y <= 610; y += 50) {
			refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 610, 0));
	}

	static void waitToast(String text) {
		TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The next activity started from a (waits for it). */
	static Intent next(Activity a) {
		TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}
}
