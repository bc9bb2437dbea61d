/*
 * Drives registration through SignInActivity against the test server. It covers the SMS code
 * button and its 90-second countdown, the local checks on phone, password and code, the agreement
 * toggle and agreement screen, and both ways out of FinishSignActivity, which each log in.
 * SignInActivity.countdownSeconds is static, so tests check it is back at 90 after a countdown
 * ends or when none started. The number of shown dialogs counts code requests, because a request
 * shows one more dialog.
 */
package com.zenbetra.eprofit.account;

import static com.zenbetra.eprofit.account.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.EbaoRegisterActivty;
import com.zenbetra.eprofit.activity.FinishSignActivity;
import com.zenbetra.eprofit.activity.GuideGesturePasswordActivity;
import com.zenbetra.eprofit.activity.ProtocolActivity;
import com.zenbetra.eprofit.activity.SignInActivity;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Register (SignInActivity), its SMS code and countdown, FinishSignActivity's two ways on, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	@Before
	public void setUp() {
		Accounts.reset();
	}

	private static SignInActivity signIn() {
		return Robolectric.buildActivity(SignInActivity.class).setup().get();
	}

	/**
	 * Does not wait; callers wait for the toast or read the local one.
	 */
	private static void sendCode(SignInActivity sign, String phone) {
		type(sign, R.id.et_input_phonenum, phone);
		click(sign, R.id.tv_get_security_code);
	}

	@Test
	public void registerWithSmsCodeThenLogInAndGoHomeToMineTab() {
		// MainActivity is built first so it exists when the login lands, and it can be resumed at
		// the end.
		ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
		SignInActivity sign = signIn();
		String phone = Accounts.newPhone();
		sendCode(sign, phone);
		waitToast("验证码已发送到您手机");
		assertTrue(text(sign, R.id.tv_get_security_code).endsWith("秒后可重发"));
		type(sign, R.id.et_input_psw, PASSWORD);
		// The code is read from the test server's record for this new phone.
		type(sign, R.id.et_input_security_code, TestSupport.server().smsCode(phone, "0"));
		click(sign, R.id.tv_register);
		TestSupport.idleUntil(sign::isFinishing);
		assertEquals("注册成功", toast());
		// The intent that starts FinishSignActivity is reused to build it.
		Intent intent = started(sign, FinishSignActivity.class);

		FinishSignActivity finish = Robolectric.buildActivity(FinishSignActivity.class, intent).setup().get();
		// The login button logs in and then opens the gesture guide.
		click(finish, R.id.login);
		TestSupport.idleUntil(finish::isFinishing);
		assertEquals(1, Accounts.tokenStatus(PrefsUtils.getToken(finish)));
		started(finish, GuideGesturePasswordActivity.class);

		// After resume the mine tab shows the phone and stays the current fragment.
		mc.pause().resume();
		TestSupport.idleUntil(() -> phone.equals(text(mc.get(), R.id.userName)));
		assertTrue(ReflectionHelpers.getField(mc.get(), "currentFragment") instanceof MineFragment);
	}

	@Test
	public void smsCountdownBlocksResendForNinetySeconds() {
		SignInActivity sign = signIn();
		String phone = Accounts.newPhone();
		sendCode(sign, phone);
		waitToast("验证码已发送到您手机");
		// The dialogs shown so far count the code requests already made.
		int requests = ShadowDialog.getShownDialogs().size();
		// A tap during the countdown makes no request, so the count does not change.
		click(sign, R.id.tv_get_security_code);
		assertEquals(requests, ShadowDialog.getShownDialogs().size());

		// Advancing the main looper 91 seconds runs the whole 90-second countdown, after which the
		// button text and countdownSeconds are reset.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
		assertEquals("点击获取验证码", text(sign, R.id.tv_get_security_code));
		assertEquals(90, SignInActivity.countdownSeconds);
		// Clearing toasts makes waitToast wait for the new send toast instead of matching the
		// earlier one.
		ShadowToast.reset();
		click(sign, R.id.tv_get_security_code);
		waitToast("验证码已发送到您手机");
		assertEquals(requests + 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void smsCodeRefusedForBadOrRegisteredPhone() {
		SignInActivity sign = signIn();
		// Five digits fail locally and no countdown starts.
		sendCode(sign, "12345");
		assertEquals("请输入正确手机号", toast());
		assertEquals(90, SignInActivity.countdownSeconds);

		// A registered phone is refused by the server, and the button is left ready.
		sendCode(sign, Accounts.register());
		waitToast("该手机号已注册");
		assertEquals("点击获取验证码", text(sign, R.id.tv_get_security_code));
		assertEquals(90, SignInActivity.countdownSeconds);
	}

	@Test
	public void registerNeedsAgreementAndChecksPhonePasswordAndCode() {
		SignInActivity sign = signIn();
		View register = sign.findViewById(R.id.tv_register);
		// Unticking the agreement disables the register button, and ticking it again enables it.
		click(sign, R.id.iv_register_issave);
		assertFalse(register.isEnabled());
		click(sign, R.id.iv_register_issave);
		assertTrue(register.isEnabled());

		type(sign, R.id.et_input_phonenum, "1390000");
		register.performClick();
		assertEquals("请输入正确电话", toast());
		type(sign, R.id.et_input_phonenum, Accounts.newPhone());
		// "ab-1" is too short and holds a hyphen, so it breaks the rule the message states.
		type(sign, R.id.et_input_psw, "ab-1");
		register.performClick();
		assertEquals("密码必须是6~16位数字字母下划线", toast());
		type(sign, R.id.et_input_psw, PASSWORD);
		register.performClick();
		assertEquals("手机验证码不能为空", toast());
		type(sign, R.id.et_input_security_code, "000000");
		register.performClick();
		// The server refuses the code and the screen stays open.
		waitToast("验证码错误");
		assertFalse(sign.isFinishing());
	}

	@Test
	public void finishScreenRealNameLogsInAndOpensYeePayRegistration() {
		String phone = Accounts.register();
		// The phone and password FinishSignActivity logs in with.
		Intent intent = new Intent().putExtra("phone", phone).putExtra("password", PASSWORD);
		FinishSignActivity finish = Robolectric.buildActivity(FinishSignActivity.class, intent).setup().get();
		// Real-name shows its toast first, then logs in and opens EbaoRegisterActivty.
		click(finish, R.id.real_name);
		assertEquals("实名认证", toast());
		TestSupport.idleUntil(finish::isFinishing);
		assertEquals(1, Accounts.tokenStatus(PrefsUtils.getToken(finish)));
		Intent ebao = started(finish, EbaoRegisterActivty.class);
		assertEquals("sigintoebao", ebao.getStringExtra("ebaoRegister"));
	}

	@Test
	public void agreementRowShowsProtocolAndBackCloses() {
		SignInActivity sign = signIn();
		click(sign, R.id.ll_register_protocol);
		Intent intent = started(sign, ProtocolActivity.class);
		ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
		assertEquals("注册协议", text(protocol, R.id.common_title_text));
		// The protocol screen hides its right title button, and its back button finishes it.
		assertEquals(View.GONE, protocol.findViewById(R.id.right_button).getVisibility());
		click(protocol, R.id.left_back);
		assertTrue(protocol.isFinishing());
	}
}
