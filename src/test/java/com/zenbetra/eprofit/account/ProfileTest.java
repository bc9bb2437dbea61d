/*
 * Tests the my-info screen, the risk assessment it opens, and referrer binding against the test
 * server. The first test waits until the mine tab fills the static MineFragment.accountInfo before
 * it builds MyInfoActivity. It then hands AssessActivity's result to MyInfoActivity and checks
 * that both the label and accountInfo change. addReferrer builds AddReferrerActivity from a phone
 * and password; that screen logs in after the referrer is bound or skipped, so no token is stored
 * beforehand.
 */
package com.zenbetra.eprofit.account;

import static com.zenbetra.eprofit.account.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.AddReferrerActivity;
import com.zenbetra.eprofit.activity.AssessActivity;
import com.zenbetra.eprofit.activity.MyInfoActivity;
import com.zenbetra.eprofit.activity.ResetPasswordActivity;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My info (MyInfoActivity, AssessActivity) and add referrer (AddReferrerActivity), both started by their intents. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@Before
	public void setUp() {
		Accounts.reset();
	}

	private static AddReferrerActivity addReferrer(String phone) {
		// These are the extras AddReferrerActivity logs in with once the referrer step is done.
		Intent intent = new Intent().putExtra("usernumber", phone).putExtra("password", PASSWORD);
		return Robolectric.buildActivity(AddReferrerActivity.class, intent).setup().get();
	}

	@Test
	public void myInfoShowsLoginTimeAndRiskGradeAndTakesAssessedLevel() {
		String phone = Accounts.register();
		LoginTest.logInForResult(phone);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.relativelayout_third);
		// Waits until MyInfoActivity has account data to show.
		TestSupport.idleUntil(() -> MineFragment.accountInfo != null);

		MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
		// The last-login line appears only after the info request answers.
		TestSupport.idleUntil(() -> text(info, R.id.risk).startsWith("上次登录时间:20"));
		assertEquals("我的资料", text(info, R.id.title));
		// A fresh account has had no risk assessment.
		assertEquals("未进行风险评估", text(info, R.id.riskGrade));

		click(info, R.id.resetPwdBtn);
		started(info, ResetPasswordActivity.class);
		// phoneLayout is the row that opens AssessActivity.
		click(info, R.id.phoneLayout);
		Intent intent = started(info, AssessActivity.class);
		AssessActivity assess = Robolectric.buildActivity(AssessActivity.class, intent).setup().get();
		click(assess, R.id.btn_confirm);
		// Confirming with no option chosen is refused locally.
		assertEquals("请选择您的风险类型", toast());
		click(assess, R.id.a_b);
		click(assess, R.id.btn_confirm);
		TestSupport.idleUntil(assess::isFinishing); // once the server has taken it
		// AssessActivity finishes with result code 101 once the server has accepted the choice.
		assertEquals(101, shadowOf(assess).getResultCode());

		// Handing back the assessment's result intent sets the label, and option a_b sets
		// accountInfo.riskGrade to 1.
		shadowOf(info).receiveResult(intent, 101, shadowOf(assess).getResultIntent());
		assertEquals("成长型", text(info, R.id.riskGrade));
		assertEquals(1, MineFragment.accountInfo.riskGrade);
		// A new MyInfoActivity shows the same grade, so the grade outlives the screen that set it.
		MyInfoActivity again = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
		TestSupport.idleUntil(() -> text(again, R.id.risk).startsWith("上次登录时间:20"));
		assertEquals("成长型", text(again, R.id.riskGrade));
	}

	@Test
	public void myInfoWithoutLoginSaysSo() {
		MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
		// With no token the screen shows a toast and stays open instead of finishing.
		assertEquals("您还没有登录", toast());
		assertFalse(info.isFinishing());
	}

	@Test
	public void checkedReferrerIsBoundThenUserLoggedIn() {
		String phone = Accounts.register();
		AddReferrerActivity add = addReferrer(phone);
		click(add, R.id.btn_check);
		assertEquals("推荐人工号不能为空", toast());

		// The spaces round the code are trimmed before the lookup, because referrer 1001 is still
		// found.
		type(add, R.id.et_input_referrer_code, " 1001 ");
		click(add, R.id.btn_check);
		// The wait goes past the loading dialog, which is shown first, to the confirm dialog that
		// names the manager found.
		TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
				&& TestSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你的投资经理是：王经理 是否绑定？"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		TestSupport.button(dialog.getWindow().getDecorView(), "确定").performClick();
		// Binding is followed by a login; its toast comes last, so the bind toast is looked up
		// among all toasts shown.
		waitToast("登录成功");
		assertTrue(ShadowToast.showedToast("绑定推荐人成功"));
		assertTrue(add.isFinishing());
		started(add, MainActivity.class);
		assertEquals(1, Accounts.tokenStatus(PrefsUtils.getToken(add)));
	}

	@Test
	public void unknownReferrerIsNotOfferedAndSkipLogsIn() {
		String phone = Accounts.register();
		AddReferrerActivity add = addReferrer(phone);
		type(add, R.id.et_input_referrer_code, "9999");
		click(add, R.id.btn_check);
		// The loading dialog is the latest just after the tap; if it is still the latest once
		// hidden, no bind dialog was offered.
		Dialog loading = ShadowDialog.getLatestDialog();
		TestSupport.idleUntil(() -> !loading.isShowing());
		assertEquals(loading, ShadowDialog.getLatestDialog());
		// Checking an unknown referrer does not log in.
		assertNull(PrefsUtils.getToken(RuntimeEnvironment.getApplication()));

		// Skip logs in without binding a referrer.
		click(add, R.id.btn_login);
		waitToast("登录成功");
		assertTrue(add.isFinishing());
		started(add, MainActivity.class);
		assertEquals(1, Accounts.tokenStatus(PrefsUtils.getToken(add)));
	}
}
