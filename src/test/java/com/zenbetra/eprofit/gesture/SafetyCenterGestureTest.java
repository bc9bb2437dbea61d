/*
 * Covers the safety centre's gesture screens under Robolectric: resetting a gesture by drawing the
 * old pattern and then a new one, backing out of a reset, the on/off switch, and a switch change
 * the server refuses. Gestures registers a fresh account with pattern 0125, keeps its session in
 * prefs, and draws patterns on the grid. Outcomes are read from prefs, from a fresh server login,
 * from started intents and from toasts.
 */
package com.zenbetra.eprofit.gesture;

import static com.zenbetra.eprofit.gesture.Gestures.draw;
import static com.zenbetra.eprofit.gesture.Gestures.opens;
import static com.zenbetra.eprofit.gesture.Gestures.started;
import static com.zenbetra.eprofit.gesture.Gestures.text;
import static com.zenbetra.eprofit.gesture.UnlockGestureTest.grid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.CreateGesturePasswordActivity;
import com.zenbetra.eprofit.activity.SafetyCenterActivity;
import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The safety centre's gesture settings: reset (old gesture, then a new one) and the on/off switch. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterGestureTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void screenNotShown() {
		// Static flags on the unlock screen are cleared so each test begins with no unlock screen
		// counted as shown.
		UnlockGesturePasswordActivity.isActive = false;
		UnlockGesturePasswordActivity.isPatternVisible = false;
	}

	@Test
	public void resetAsksOldGestureThenSetsNewOne() throws Exception {
		// Cells are row × 3 + column, so 0125 runs along the top row left to right and then down
		// to the middle-right cell.
		String phone = Gestures.accountWithGesture(app, "0125");
		Activity safety = Robolectric.buildActivity(SafetyCenterActivity.class).setup().get();
		safety.findViewById(R.id.rl_safety_gesture).performClick();
		Intent reset = shadowOf(safety).getNextStartedActivity();
		assertTrue(reset.getBooleanExtra("is_reset", false));

		Activity old = Robolectric.buildActivity(UnlockGesturePasswordActivity.class, reset).setup().get();
		assertEquals("请输入旧密码", text(old, R.id.unlock_text_msg));
		assertEquals(View.GONE, old.findViewById(R.id.unlock_text_clear).getVisibility());
		assertEquals(View.GONE, old.findViewById(R.id.unlock_text_reset).getVisibility());
		draw(grid(old), 4, 5, 8, 7);
		// One wrong pattern leaves 4 tries, so five are allowed in all.
		assertEquals("密码错误，还可以再输入4次", text(old, R.id.unlock_text_msg));
		draw(grid(old), 0, 1, 2, 5);
		// The right old pattern opens the create screen and finishes this one.
		Intent create = shadowOf(old).getNextStartedActivity();
		assertTrue(opens(create, CreateGesturePasswordActivity.class));
		assertTrue(old.isFinishing());

		Activity screen = Robolectric.buildActivity(CreateGesturePasswordActivity.class, create).setup().get();
		SetGestureTest.createGesture(screen, 4, 5, 8, 7);
		TestSupport.idleUntil(screen::isFinishing);
		assertEquals("4587", PrefsUtils.getLockPattern(app));
		// The new pattern is saved in prefs and on the server, where a fresh login reports it as
		// fingerpassword.
		assertEquals("4587", Gestures.serverLogin(phone).getString("fingerpassword"));
	}

	@Test
	public void backFromResetKeepsScreenOffLock() throws Exception {
		Gestures.accountWithGesture(app, "0125");
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// started() drains the unlock intent opened at start, so the one checked at the end must
		// come from the screen-on path.
		started(main.get()); // the unlock of the start, taken as passed
		Intent reset = new Intent(app, UnlockGesturePasswordActivity.class).putExtra("is_reset", true);
		Activity old = Robolectric.buildActivity(UnlockGesturePasswordActivity.class, reset).setup().get();
		UnlockGestureTest.back(old);
		assertTrue(old.isFinishing());

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		// Turning the screen on sets isActive; pausing and resuming MainActivity then opens the
		// unlock screen, so backing out of a reset left the lock on.
		TestSupport.idleUntil(() -> UnlockGesturePasswordActivity.isActive);
		main.pause().resume();
		assertTrue(opens(started(main.get()), UnlockGesturePasswordActivity.class));
	}

	@Test
	public void switchOnAndOffIsSavedAndHonouredAtNextStart() throws Exception {
		String phone = Gestures.accountWithGesture(app, "0125");
		// toggle returns the state shown before the click: on here, off in the second half.
		assertTrue(toggle(false));
		Gestures.keepSession(app, phone); // the next login brings the switch from the server
		assertFalse(PrefsUtils.isLockPatternEnabled(app));
		MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A second of real time lets start-up replies arrive before asserting that nothing was
		// started.
		Gestures.settle();
		assertNull("no gesture asked at start", shadowOf(off).getNextStartedActivity());

		assertFalse(toggle(true));
		Gestures.keepSession(app, phone);
		assertTrue(PrefsUtils.isLockPatternEnabled(app));
		MainActivity on = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(opens(started(on), UnlockGesturePasswordActivity.class));
	}

	@Test
	public void switchRefusedByServerSaysRetry() throws Exception {
		String phone = Gestures.accountWithGesture(app, "0125");
		Gestures.serverLogin(phone); // a newer login elsewhere: the kept token is stale
		Activity safety = Robolectric.buildActivity(SafetyCenterActivity.class).setup().get();
		safety.findViewById(R.id.tb_gesture_switch).performClick();
		TestSupport.idleUntil(() -> "状态设置失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
		// The refusal leaves the server's fingerstatus at "1".
		assertEquals("1", Gestures.serverLogin(phone).getString("fingerstatus"));
	}

	/** Opens the safety centre, checks the switch shows the stored state, flips it; the state it showed. */
	private boolean toggle(boolean expectedAfter) {
		Activity safety = Robolectric.buildActivity(SafetyCenterActivity.class).setup().get();
		ToggleButton toggle = (ToggleButton) safety.findViewById(R.id.tb_gesture_switch);
		boolean before = toggle.isChecked();
		// When the screen opens, the switch must show the value stored in prefs.
		assertEquals(PrefsUtils.isLockPatternEnabled(app), before);
		toggle.performClick();
		TestSupport.idleUntil(() -> "状态设置成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(expectedAfter, PrefsUtils.isLockPatternEnabled(app));
		// Cleared so the next toggle's wait cannot be met by this success toast.
		ShadowToast.reset();
		return before;
	}
}
