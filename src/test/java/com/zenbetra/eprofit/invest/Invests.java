package com.zenbetra.eprofit.invest;

import android.app.Activity;
import android.view.*;
import android.widget.*;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.*;
import com.zenbetra.eprofit.util.PrefsUtils;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

/** For the invest tests: accounts made, funded and read through the server's own calls; view look-ups. */
final class Invests {

	/** Seeded: pays orders (its points and its 10元 coupon get spent). */
	static final String PAYER = "13800001301";
	/** Seeded, only read: 5000元, 12000 points, coupons 10/100/50 usable, 11 expired, 1 used. */
	static final String READER = "13800001302";

	static String fetch(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The bean of a call's content (null when it has none). */
	static JSONObject bean(String api, String query) {
		try {
			return new JSONObject(fetch(ApiRequestBuilder.buildEncryptedUrl(api, query))).getJSONArray("content").optJSONObject(0);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The total of the investments or coupons of a status. */
	static int total(String token, String api, int status) {
		return bean(api, ApiRequestBuilder.buildSelectPagedQuery(token, status, 1, 10)).optInt("total");
	}

	static JSONObject account(String token) {
		return bean("myAccountFromANDROID", ApiRequestBuilder.buildTokenQuery(token));
	}

	/** Starts the server, logs in there and stores the token as the app does; answers it. */
	static String signIn(String phone) {
		TestSupport.server();
		UnlockGesturePasswordActivity.isActive = false;
		String token = bean("loginFromANDROID", ApiRequestBuilder.buildLoginQuery(phone, "abc123")).optString("token");
		PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), token);
		return token;
	}

	/** A new account (it gets the new-person coupon), signed in; answers the token. */
	static String newAccount() {
		String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
		TestSupport.server();
		bean("sendSMSANDROID", ApiRequestBuilder.buildTimedPhoneQuery(phone, "1"));
		String code = TestSupport.server().smsCode(phone, "0");
		bean("regNoAccountFromANDROID", ApiRequestBuilder.buildResetPasswordQuery("abc123", phone, code));
		return signIn(phone);
	}

	/** Opens the YeePay account and recharges it, each paid at the payment stand-in. */
	static void fund(String token, double money) {
		pay("yeepayRegFromANDROID", ApiRequestBuilder.buildRealNameQuery(token, "测试", "110101199001011234"));
		if (money > 0) {
			pay("yeepayRechargeFromANDROID", ApiRequestBuilder.buildInvestQuery(token, money));
		}
	}

	/** An investment without points or coupon, paid at the payment stand-in. */
	static void invest(String token, String productId, double amount) {
		pay("yeepayInvestFromANDROID", ApiRequestBuilder.buildTenderQuery(token, amount, productId, 0, amount, 0));
	}

	private static void pay(String api, String query) {
		TestSupport.server().markPaid(ApiRequestBuilder.buildEncryptedUrl(api, query));
	}

	static ProductDetailContentBean product(String id) {
		return new BaseBean().parse(fetch(ApiRequestBuilder.buildEncryptedUrl("producNewtDetailFromANDROID",
				ApiRequestBuilder.buildProductIdQuery(id)))).getContent(ProductDetailContentBean.class);
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The rows of a list with header and footer. */
	static BaseAdapter rows(ListView list) {
		return (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** Runs action, then the looper until the list has another adapter or another number of rows. */
	static void waitRows(ListView list, Runnable action) {
		Object old = list.getAdapter();
		int count = old == null ? -1 : rows(list).getCount();
		action.run();
		TestSupport.idleUntil(() -> list.getAdapter() != old || rows(list).getCount() != count);
	}

	static String dialogText() {
		return TestSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	/** Clicks the button labelled label in the latest dialog. */
	static void clickDialog(String label) {
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
	}

	private static View find(View v, String label) {
		View found = v instanceof TextView && label.equals(((TextView) v).getText().toString()) ? v : null;
		for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			found = find(((ViewGroup) v).getChildAt(i), label);
		}
		return found;
	}
}
