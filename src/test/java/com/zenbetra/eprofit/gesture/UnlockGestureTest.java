/*
 * Exercises UnlockGesturePasswordActivity in Robolectric. MainActivity must start it when a
 * gesture is stored, both at start and after a screen-on broadcast. The screen must close on the
 * right cells, count wrong ones and then lock them out, confirm before exit, and send the user to
 * login when the gesture is forgotten or the account is switched. The activity's two static flags
 * are reset before each test. Server calls through Gestures check that forgetting and switching
 * change the server as well as PrefsUtils.
 */
package com.zenbetra.eprofit.gesture;

import static com.zenbetra.eprofit.gesture.Gestures.draw;
import static com.zenbetra.eprofit.gesture.Gestures.opens;
import static com.zenbetra.eprofit.gesture.Gestures.pass;
import static com.zenbetra.eprofit.gesture.Gestures.started;
import static com.zenbetra.eprofit.gesture.Gestures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.GuideGesturePasswordActivity;
import com.zenbetra.eprofit.activity.LoginActivity;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The unlock screen: at start, after the screen was off, wrong tries, forgot gesture, switch account. */
@RunWith(RobolectricTestRunner.class)
public class UnlockGestureTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void screenNotShown() {
		// Both flags are static, so a value left by an earlier test would carry over; each test
		// starts as if no unlock screen was shown.
		UnlockGesturePasswordActivity.isActive = false;
		UnlockGesturePasswordActivity.isPatternVisible = false;
	}

	@Test
	public void appStartWithGestureAsksForItAndRightOneCloses() throws Exception {
		// accountWithGesture leaves a session and the pattern "0125" in PrefsUtils and returns the
		// account's phone.
		Gestures.accountWithGesture(app, "0125");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent unlock = started(main);
		assertTrue(opens(unlock, UnlockGesturePasswordActivity.class));

		Activity screen = Robolectric.buildActivity(UnlockGesturePasswordActivity.class, unlock).setup().get();
		// The flag is set while the pattern is up and cleared when the screen closes on success.
		assertTrue(UnlockGesturePasswordActivity.isPatternVisible);
		draw(grid(screen), 0, 1, 2, 5);
		assertTrue(screen.isFinishing());
		assertFalse(UnlockGesturePasswordActivity.isPatternVisible);
	}

	@Test
	public void screenOnThenResumeAsksForGestureAgain() throws Exception {
		Gestures.accountWithGesture(app, "0125");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		started(controller.get()); // the unlock of the start, taken as passed

		// The screen-on broadcast marks the unlock as needed again, and the test waits for
		// isActive before cycling MainActivity.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		TestSupport.idleUntil(() -> UnlockGesturePasswordActivity.isActive);
		// Bringing MainActivity back to resumed must start the unlock screen again.
		controller.pause().stop().restart().start().resume();
		assertTrue(opens(started(controller.get()), UnlockGesturePasswordActivity.class));
	}

	@Test
	public void wrongGestureShakesCountsThenLocksForCountdown() throws Exception {
		Gestures.accountWithGesture(app, "0125");
		Activity screen = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();
		LockPatternView grid = grid(screen);
		TextView message = (TextView) screen.findViewById(R.id.unlock_text_msg);

		draw(grid, 0, 3, 6, 7);
		// After the first wrong try, four of five tries are left, shown in red with a shake
		// animation.
		assertEquals("密码错误，还可以再输入4次", message.getText().toString());
		assertEquals(Color.RED, message.getCurrentTextColor());
		assertNotNull("shakes", message.getAnimation());
		// Two seconds later the wrong drawing has been cleared; the grid's pattern list is read by
		// reflection.
		pass(Duration.ofSeconds(2));
		assertTrue("drawing cleared", ReflectionHelpers.<List<?>>getField(grid, "pattern").isEmpty());

		// Four more wrong tries make five, which shows the 30 second lockout toast.
		for (int i = 0; i < 4; i++) {
			draw(grid, 0, 3, 6, 7);
		}
		assertEquals("您已5次输错密码，请30秒后再试", ShadowToast.getTextOfLatestToast());
		// Three seconds on, the grid is disabled and the message counts down the seconds left.
		pass(Duration.ofSeconds(3));
		assertFalse(grid.isEnabled());
		assertTrue(message.getText().toString().endsWith(" 秒后重试"));
		draw(grid, 0, 1, 2, 5);
		assertFalse("locked: even the right one is ignored", screen.isFinishing());

		// Another 30 seconds, 33 in all, is past the lockout, so the grid takes input again under
		// the plain prompt.
		pass(Duration.ofSeconds(30));
		assertTrue(grid.isEnabled());
		assertEquals("请绘制手势密码", message.getText().toString());
		draw(grid, 0, 3, 6, 7);
		assertEquals("the count starts over", "密码错误，还可以再输入4次", message.getText().toString());
		draw(grid, 0, 1, 2, 5);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backAsksToExit() throws Exception {
		Gestures.accountWithGesture(app, "0125");
		Activity screen = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();
		// Back does not close the screen; it opens a dialog asking to confirm the exit, with an
		// exit button and a later button.
		back(screen);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(TestSupport.screenText(dialog.getWindow().getDecorView()).contains("您确定要退出？"));
		assertNotNull(TestSupport.button(dialog.getWindow().getDecorView(), "退出"));

		// Choosing later dismisses the dialog and leaves the unlock screen open.
		TestSupport.button(dialog.getWindow().getDecorView(), "稍后再说").performClick();
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void forgotGestureClearsSessionAndOpensLoginWithPhone() throws Exception {
		String phone = Gestures.accountWithGesture(app, "0125");
		Activity screen = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();
		// The forgot-gesture link clears the local session and pattern and the gesture on the
		// server, then starts login and finishes.
		screen.findViewById(R.id.unlock_text_clear).performClick();
		Intent login = started(screen);
		assertTrue(opens(login, LoginActivity.class));
		assertTrue(screen.isFinishing());
		assertNull(PrefsUtils.getToken(app));
		assertNull(PrefsUtils.getLockPattern(app));
		assertTrue("cleared on the server too", Gestures.serverLogin(phone).isNull("fingerpassword"));

		// A login screen built from that intent shows the account's phone already filled in.
		Activity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		assertEquals(phone, text(loginScreen, R.id.username_input));
	}

	@Test
	public void switchAccountEndsSessionAndOpensLogin() throws Exception {
		Gestures.accountWithGesture(app, "0125");
		// Read before the click, because switching account clears the stored token.
		String token = PrefsUtils.getToken(app);
		Activity screen = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();
		screen.findViewById(R.id.unlock_text_reset).performClick();
		assertTrue(opens(started(screen), LoginActivity.class));
		assertTrue(screen.isFinishing());
		assertNull(PrefsUtils.getToken(app));
		assertNull(PrefsUtils.getLockPattern(app));
		// Sending the saved token to an account endpoint shows that the server ended that session,
		// not only the app.
		assertEquals("the old session is over on the server", 403,
				Gestures.call("myAccountFromANDROID", ApiRequestBuilder.buildTokenQuery(token)).getInt("statusCode"));
	}

	@Test
	public void withoutStoredGestureUnlockOpensGuide() throws Exception {
		// This is a session without a gesture, so the unlock screen has nothing to check and hands
		// over to the guide.
		Gestures.keepSession(app, Gestures.newAccount());
		Activity screen = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();
		assertTrue(opens(started(screen), GuideGesturePasswordActivity.class));
		assertTrue(screen.isFinishing());
	}

	static LockPatternView grid(Activity screen) {
		return (LockPatternView) screen.findViewById(R.id.pwlock_view);
	}

	static void back(Activity screen) {
		// A key press is a down and an up event; both go to the activity as a real back press
		// would.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
