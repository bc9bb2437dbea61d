/*
 * Drives login, logout and forced logout through Robolectric activities against the test server,
 * and checks toasts, result codes, stored prefs and the server's view of each token. Every test
 * starts from Accounts.reset(). logIn builds LoginActivity from an intent, fills phone and
 * password, taps the button and returns without waiting. logInForResult waits until the screen
 * finishes, so other tests, ProfileTest among them, can start from a logged-in app. mineTab needs
 * such a login first, because it waits for the phone to appear on the mine tab.
 * Accounts.tokenStatus is asserted as 1 for a live token and 403 for one the server has ended.
 */
package com.zenbetra.eprofit.account;

import static com.zenbetra.eprofit.account.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.GuideGesturePasswordActivity;
import com.zenbetra.eprofit.activity.LoginActivity;
import com.zenbetra.eprofit.activity.SettingActivity;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.fragment.HomeFragment;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Log in (LoginActivity), log out (SettingActivity), and a session ended by a login elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void setUp() {
		Accounts.reset();
	}

	/**
	 * Only the empty-field checks answer at once; callers wait for finish or for a toast when the
	 * server has to reply.
	 */
	private static LoginActivity logIn(Intent intent, String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		type(login, R.id.username_input, phone);
		type(login, R.id.password_input, password);
		click(login, R.id.login_button);
		return login;
	}

	/** Logs in through LoginActivity as a product screen does (no MainActivity needed). */
	static LoginActivity logInForResult(String phone) {
		// The "loginstatus" extra of "0" is the one a product screen sends; with a gesture account
		// this path answers result code 4.
		LoginActivity login = logIn(new Intent().putExtra("loginstatus", "0"), phone, PASSWORD);
		// Waiting for finish ensures the token is in prefs before any caller reads it.
		TestSupport.idleUntil(login::isFinishing);
		return login;
	}

	private static MainActivity mineTab(String phone) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// relativelayout_third is the tab that holds userName; without a stored token the label
		// never becomes the phone and this wait does not end.
		click(main, R.id.relativelayout_third);
		TestSupport.idleUntil(() -> phone.equals(text(main, R.id.userName)));
		return main;
	}

	/** A new account whose gesture the server holds (set from another device). */
	private static String gestureAccount() {
		String phone = Accounts.register();
		String token = Accounts.serverLogin(phone, PASSWORD);
		// Puts pattern 0,3,6,7 on the server under the fresh token, so the next login hands it
		// back.
		Accounts.call("fingerPasswordWithANDROID", ApiRequestBuilder.buildFingerprintQuery(token, "0,3,6,7", 1));
		return phone;
	}

	@Test
	public void logInFromMineTabStoresSessionOpensGestureGuideAndShowsAccount() {
		String phone = Accounts.register();
		ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = mc.get();
		click(main, R.id.relativelayout_third);
		// Waiting for the logged-out label means the tab's first load has run before the avatar is
		// tapped.
		TestSupport.idleUntil(() -> "未登录".equals(text(main, R.id.userName)));
		// The tab's token-less bank card request answers 403; it must not land after the login.
		TestSupport.idleRequests();
		// The avatar starts LoginActivity, and its intent is reused so the login gets whatever
		// extras MainActivity set.
		click(main, R.id.userIv);
		Intent intent = started(main, LoginActivity.class);

		LoginActivity login = logIn(intent, phone, PASSWORD);
		TestSupport.idleUntil(login::isFinishing);
		assertEquals("登录成功", toast());
		// This path answers result code 1, unlike the 4 a product-screen login of a gesture
		// account answers.
		assertEquals(1, shadowOf(login).getResultCode());
		assertEquals(phone, PrefsUtils.getUserTelephone(login));
		assertEquals(1, Accounts.tokenStatus(PrefsUtils.getToken(login)));
		// An account with no gesture is sent on to the guide to set one.
		started(login, GuideGesturePasswordActivity.class);

		// Pause and resume make the tab load again, now with the stored token.
		mc.pause().resume();
		TestSupport.idleUntil(() -> phone.equals(text(main, R.id.userName)));
	}

	@Test
	public void emptyFieldsWrongPasswordAndUnknownAccountAreRefused() {
		String phone = Accounts.register();
		// A phone of one space counts as empty, so the phone check fires before the password is
		// looked at.
		LoginActivity login = logIn(new Intent(), " ", "");
		assertEquals("请输入用户名", toast());
		type(login, R.id.username_input, phone);
		click(login, R.id.login_button);
		assertEquals("请输入密码", toast());

		type(login, R.id.password_input, "wrong123");
		click(login, R.id.login_button);
		// The wrong password and the unknown account are refused by the server, so these checks
		// wait for the toast instead of reading it at once.
		waitToast("密码错误");
		type(login, R.id.username_input, Accounts.newPhone());
		click(login, R.id.login_button);
		waitToast("该账号不存在");
		assertFalse(login.isFinishing());
		// After all four refusals the screen is still open and no token is stored.
		assertNull(PrefsUtils.getToken(login));
	}

	@Test
	public void productScreenLoginStoresServerGestureAndAnswersResult4() {
		// The server's gesture is copied into prefs and enabled, so no gesture guide is started.
		LoginActivity login = logInForResult(gestureAccount());
		assertEquals(4, shadowOf(login).getResultCode());
		assertEquals("0,3,6,7", PrefsUtils.getLockPattern(login));
		assertTrue(PrefsUtils.isLockPatternEnabled(login));
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void switchAccountOnGestureLockFillsPhoneInLoginAgain() {
		String phone = gestureAccount();
		// The session token is kept so the test can check later that the server ended it.
		String session = PrefsUtils.getToken(logInForResult(phone));

		UnlockGesturePasswordActivity lock = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();
		// The reset link clears the local token, ends the session on the server and opens
		// LoginActivity.
		click(lock, R.id.unlock_text_reset);
		TestSupport.idleUntil(lock::isFinishing);
		assertNull(PrefsUtils.getToken(lock));
		assertEquals(403, Accounts.tokenStatus(session));
		Intent intent = started(lock, LoginActivity.class);

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		// The new login screen is filled with the phone of the account just left.
		assertEquals(phone, text(login, R.id.username_input));
	}

	@Test
	public void logOutEndsServerTokenClearsSessionAndMineTabShowsLoggedOut() {
		String phone = Accounts.register();
		String token = PrefsUtils.getToken(logInForResult(phone));
		MainActivity main = mineTab(phone);
		// The intent returned here is used again below as the request for receiveResult.
		click(main, R.id.xiTongSheZhiTv);
		Intent intent = started(main, SettingActivity.class);

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		assertEquals("设置", text(setting, R.id.tv_title));
		click(setting, R.id.btn_setting_logout);
		TestSupport.idleUntil(setting::isFinishing);
		assertEquals(1, shadowOf(setting).getResultCode());
		assertNull(PrefsUtils.getToken(setting));
		// Logout removes the lock pattern as well as the token.
		assertNull(PrefsUtils.getLockPattern(setting));
		assertEquals(403, Accounts.tokenStatus(token));

		// Result 1 is handed back to MainActivity by the test itself, and this is what makes the
		// tab redraw as logged out.
		shadowOf(main).receiveResult(intent, 1, null);
		TestSupport.idleUntil(() -> "未登录".equals(text(main, R.id.userName)));
	}

	@Test
	public void loginElsewhereEndsSessionResetsMainAndTellsUser() {
		String phone = Accounts.register();
		logInForResult(phone);
		MainActivity main = mineTab(phone);
		// A second server login for the same phone ends the token the app holds.
		Accounts.serverLogin(phone, PASSWORD);

		// Leaving and reopening the third tab makes it request with the ended token, and that
		// reply triggers the toast.
		click(main, R.id.relativelayout_home);
		click(main, R.id.relativelayout_third);
		waitToast("您的账户已经在别处登录");
		assertNull(PrefsUtils.getToken(main));
		// currentFragment is read by reflection; after the forced logout MainActivity is back on
		// HomeFragment.
		TestSupport.idleUntil(() -> ReflectionHelpers.getField(main, "currentFragment") instanceof HomeFragment);
		click(main, R.id.relativelayout_third);
		TestSupport.idleUntil(() -> "未登录".equals(text(main, R.id.userName)));
	}
}
