/*
 * Covers forgot password, reached through LoginActivity's link, and change password against the
 * test server. forget() follows the link so ForgetPasswordActivity gets the intent the app really
 * builds. change() builds ResetPasswordActivity, fills the old and new password and submits
 * without waiting, so callers either read a local toast or wait for the server. Both
 * change-password tests store a server token first, because that screen works on the logged-in
 * account. Each test starts from Accounts.reset().
 */
package com.zenbetra.eprofit.account;

import static com.zenbetra.eprofit.account.Accounts.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.LoginActivity;
import com.zenbetra.eprofit.activity.ResetPasswordActivity;
import com.zenbetra.eprofit.activity.base.ForgetPasswordActivity;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Forgot password (ForgetPasswordActivity) and change password (ResetPasswordActivity). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	@Before
	public void setUp() {
		Accounts.reset();
	}

	private static ForgetPasswordActivity forget() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The forget_password link starts ForgetPasswordActivity, and the intent it carries is
		// used to build that screen.
		click(login, R.id.forget_password);
		Intent intent = started(login, ForgetPasswordActivity.class);
		return Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
	}

	private static ResetPasswordActivity change(String oldPwd, String newPwd) {
		ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		type(reset, R.id.reset_pwd_input_old, oldPwd);
		type(reset, R.id.reset_pwd_input_new, newPwd);
		click(reset, R.id.reset_pwd_submit_btn);
		return reset;
	}

	@Test
	public void forgotPasswordResetsWithSmsCodeThenLogsInWithNewPassword() {
		String phone = Accounts.register();
		ForgetPasswordActivity forget = forget();
		type(forget, R.id.phone_input_text, phone);
		click(forget, R.id.send_code_button);
		waitToast("验证码已发送到您手机");
		// Once a code is sent the button counts down, and its text ends with the wait-to-resend
		// words.
		assertTrue(text(forget, R.id.send_code_button).endsWith("秒后可重发"));
		type(forget, R.id.password_input_text, "new_pw9");
		// The code is read from the test server's record for this phone, so no SMS is needed.
		type(forget, R.id.sms_code_input_text, TestSupport.server().smsCode(phone, "1"));
		click(forget, R.id.submit_button);
		TestSupport.idleUntil(forget::isFinishing);
		assertEquals("密码重置成功", toast());

		// The "0" loginstatus extra makes a successful login finish the screen, as in LoginTest.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("loginstatus", "0")).setup().get();
		type(login, R.id.username_input, phone);
		type(login, R.id.password_input, "new_pw9");
		click(login, R.id.login_button);
		TestSupport.idleUntil(login::isFinishing);
		assertEquals("登录成功", toast());
	}

	@Test
	public void forgotPasswordChecksInputAndRefusesWrongCodeOrUnknownPhone() {
		ForgetPasswordActivity forget = forget();
		// A three-digit phone fails the send check locally; a submit then fails with a differently
		// worded phone message.
		type(forget, R.id.phone_input_text, "139");
		click(forget, R.id.send_code_button);
		assertEquals("请输入正确手机号", toast());
		click(forget, R.id.submit_button);
		assertEquals("请输入正确电话", toast());
		type(forget, R.id.phone_input_text, Accounts.register());
		type(forget, R.id.password_input_text, "12");
		click(forget, R.id.submit_button);
		// Two characters are below the 6 to 16 range the message gives.
		assertEquals("密码必须是6~16位数字字母下划线", toast());
		type(forget, R.id.password_input_text, "new_pw9");
		click(forget, R.id.submit_button);
		assertEquals("手机验证码不能为空", toast());
		type(forget, R.id.sms_code_input_text, "000000");
		click(forget, R.id.submit_button);
		// The server refuses the code and the screen stays open.
		waitToast("验证码错误");
		assertFalse(forget.isFinishing());

		type(forget, R.id.phone_input_text, Accounts.newPhone());
		click(forget, R.id.send_code_button);
		// An unregistered phone gets no code: the button text goes back and countdownSeconds stays
		// at 90, so no countdown ran.
		waitToast("该手机号未注册");
		assertEquals("点击获取验证码", text(forget, R.id.send_code_button));
		assertEquals(90, ForgetPasswordActivity.countdownSeconds);
	}

	@Test
	public void changePasswordChecksFormatSameAndWrongOldPassword() {
		// Only the token is stored, so ResetPasswordActivity works on this account without a login
		// screen.
		PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), Accounts.serverLogin(Accounts.register(), PASSWORD));
		ResetPasswordActivity reset = change("abc", "abc1234");
		assertEquals("更改密码", text(reset, R.id.title_text_name));
		// "abc" fails the format check before any request is made.
		assertEquals("密码格式不正确", toast());
		reset = change(PASSWORD, PASSWORD);
		// The same old and new password is refused locally.
		assertEquals("密码不能相同", toast());
		reset = change("wrong12", "abc1234");
		waitToast("您输入的密码有误");
		// When the server refuses the old password, the old-password field is cleared and the
		// screen stays open.
		assertEquals("", text(reset, R.id.reset_pwd_input_old));
		assertFalse(reset.isFinishing());
	}

	@Test
	public void changePasswordSucceedsAndNewPasswordLogsIn() {
		String phone = Accounts.register();
		PrefsUtils.saveToken(RuntimeEnvironment.getApplication(), Accounts.serverLogin(phone, PASSWORD));
		ResetPasswordActivity reset = change(PASSWORD, "abc1234");
		TestSupport.idleUntil(reset::isFinishing);
		assertEquals("密码修改成功", toast());
		// A server login with the new password shows the change reached the server.
		Accounts.serverLogin(phone, "abc1234");
	}
}
