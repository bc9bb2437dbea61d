package com.zenbetra.eprofit.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.activity.SignInActivity;
import com.zenbetra.eprofit.activity.base.ForgetPasswordActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.fragment.MineFragment;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Random;

/** For the account tests: fresh accounts made through the server's own calls, and small view helpers. */
final class Accounts {

	static final String PASSWORD = "abc123";
	private static final Random RANDOM = new Random();

	private Accounts() {
	}

	/** Resets the app's static state the account screens rely on, and starts the server. */
	static void reset() {
		TestSupport.server();
		UnlockGesturePasswordActivity.isActive = false;
		UnlockGesturePasswordActivity.isPatternVisible = false;
		SignInActivity.countdownSeconds = 90;
		ForgetPasswordActivity.countdownSeconds = 90;
		MineFragment.accountInfo = null;
	}

	static String newPhone() {
		return "139" + String.format("%08d", RANDOM.nextInt(100000000));
	}

	/** One call to the server as the app makes it (encrypted query); answers its JSON. */
	static JSONObject call(String api, String query) {
		try {
			return new JSONObject(new String(new URL(ApiRequestBuilder.buildEncryptedUrl(api, query)).openStream().readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A new account registered through sendSMSANDROID and regNoAccountFromANDROID; answers its phone. */
	static String register() {
		String phone = newPhone();
		call("sendSMSANDROID", ApiRequestBuilder.buildTimedPhoneQuery(phone, "1"));
		String code = TestSupport.server().smsCode(phone, "0");
		int status = call("regNoAccountFromANDROID", ApiRequestBuilder.buildResetPasswordQuery(PASSWORD, phone, code)).optInt("statusCode");
		if (status != 1) {
			throw new IllegalStateException("register " + phone + ": " + status);
		}
		return phone;
	}

	/** Logs in on the server (as another device would); answers the new token. */
	static String serverLogin(String phone, String password) {
		try {
			return call("loginFromANDROID", ApiRequestBuilder.buildLoginQuery(phone, password))
					.getJSONArray("content").getJSONObject(0).getString("token");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The statusCode the server gives the token for myAccountFromANDROID (403 once it has ended). */
	static int tokenStatus(String token) {
		return call("myAccountFromANDROID", ApiRequestBuilder.buildTokenQuery(token)).optInt("statusCode");
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void waitToast(String text) {
		TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The next activity a started, which must be of class c. */
	static Intent started(Activity a, Class<?> c) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return i;
	}
}
