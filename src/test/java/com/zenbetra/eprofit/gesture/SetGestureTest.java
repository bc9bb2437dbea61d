/*
 * Drives the gesture setup screens in Robolectric against the test server. A login or registration
 * without a stored gesture must start the guide, and the guide's button must start the create
 * screen. Drawing the same cells twice there must save the gesture on the server and in
 * PrefsUtils. The create screen is also checked on its own for a too short first drawing, a
 * mismatched second one and the reset button. createGesture and login are the shared steps; login
 * waits until its screen finishes, so callers can read what it started.
 */
package com.zenbetra.eprofit.gesture;

import static com.zenbetra.eprofit.gesture.Gestures.draw;
import static com.zenbetra.eprofit.gesture.Gestures.opens;
import static com.zenbetra.eprofit.gesture.Gestures.started;
import static com.zenbetra.eprofit.gesture.Gestures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.CreateGesturePasswordActivity;
import com.zenbetra.eprofit.activity.FinishSignActivity;
import com.zenbetra.eprofit.activity.GuideGesturePasswordActivity;
import com.zenbetra.eprofit.activity.LoginActivity;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.LockPattern.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Setting a gesture: the guide after login or registration, then the create screen. */
@RunWith(RobolectricTestRunner.class)
public class SetGestureTest {

	/**
	 * PrefsUtils reads and writes the stored pattern and session through this context in every
	 * assertion.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void loginWithoutGestureGuidesToCreateWhichSavesItOnServerAndLocally() throws Exception {
		String phone = Gestures.newAccount();
		Robolectric.buildActivity(MainActivity.class).setup();
		// login returns only after the login screen has finished, so the intent it started is
		// ready to read here.
		Intent guide = started(login(phone));
		assertTrue(opens(guide, GuideGesturePasswordActivity.class));

		Activity guideScreen = Robolectric.buildActivity(GuideGesturePasswordActivity.class, guide).setup().get();
		guideScreen.findViewById(R.id.btn_set_gesture_pwd).performClick();
		Intent create = shadowOf(guideScreen).getNextStartedActivity();
		assertTrue(opens(create, CreateGesturePasswordActivity.class));
		// The guide closes itself once it has started the create screen.
		assertTrue(guideScreen.isFinishing());

		Activity screen = Robolectric.buildActivity(CreateGesturePasswordActivity.class, create).setup().get();
		// Cells 0, 1, 2, 5 drawn in that order are stored as the string "0125", as the asserts
		// below show.
		createGesture(screen, 0, 1, 2, 5);
		// Saving waits on the server's answer, so the test idles until the screen finishes before
		// it reads the toast and the preferences.
		TestSupport.idleUntil(screen::isFinishing);
		assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
		assertEquals("0125", PrefsUtils.getLockPattern(app));
		assertTrue(PrefsUtils.isLockPatternEnabled(app));

		// The next login returns the gesture, so no guide follows.
		PrefsUtils.clearToken(app);
		// The local pattern is cleared as well, so a "0125" read after the second login can only
		// have come from the server's login response.
		PrefsUtils.clearLockPattern(app);
		LoginActivity again = login(phone);
		TestSupport.idleUntil(again::isFinishing);
		assertEquals("0125", PrefsUtils.getLockPattern(app));
		// Nothing was started: with the gesture returned by the server, login opens neither the
		// guide nor the create screen.
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void createRejectsShortAndDifferentDrawings() {
		// Built without an intent, so the drawing checks need no login or account.
		Activity screen = Robolectric.buildActivity(CreateGesturePasswordActivity.class).setup().get();
		LockPatternView grid = (LockPatternView) screen.findViewById(R.id.gesturepwd_create_lockview);
		assertEquals(app.getString(R.string.lockpattern_recording_intro_header), text(screen, R.id.gesturepwd_create_text));

		// Three cells are too short: the header changes and continue stays disabled, so four cells
		// is the shortest drawing accepted here.
		draw(grid, 0, 1, 2);
		assertEquals(app.getString(R.string.lockpattern_recording_incorrect_too_short), text(screen, R.id.gesturepwd_create_text));
		assertFalse(screen.findViewById(R.id.right_btn).isEnabled());

		draw(grid, 0, 1, 2, 5);
		assertEquals(app.getString(R.string.lockpattern_pattern_entered_header), text(screen, R.id.gesturepwd_create_text));
		assertFalse("input is off until continue", grid.isEnabled());
		// Continue moves to the confirm step, which asks for the same cells again.
		screen.findViewById(R.id.right_btn).performClick();
		assertEquals(app.getString(R.string.lockpattern_need_to_confirm), text(screen, R.id.gesturepwd_create_text));

		// A second drawing of other cells is refused and leaves the right button disabled.
		draw(grid, 0, 3, 6, 7);
		assertEquals(app.getString(R.string.lockpattern_need_to_unlock_wrong), text(screen, R.id.gesturepwd_create_text));
		assertFalse(screen.findViewById(R.id.right_btn).isEnabled());

		// 重新设置 after a valid first drawing starts over.
		draw(grid, 0, 1, 2, 5);
		// Redrawing the first cells confirms the pattern; reset must then bring back the intro
		// header and enable the grid again.
		assertEquals(app.getString(R.string.lockpattern_pattern_confirmed_header), text(screen, R.id.gesturepwd_create_text));
		screen.findViewById(R.id.reset_btn).performClick();
		assertEquals(app.getString(R.string.lockpattern_recording_intro_header), text(screen, R.id.gesturepwd_create_text));
		assertTrue(grid.isEnabled());
	}

	@Test
	public void registrationLoginGuidesToGestureSetup() {
		String phone = Gestures.newAccount();
		Robolectric.buildActivity(MainActivity.class).setup();
		// FinishSignActivity takes the phone and password of the just registered account from
		// these extras.
		Intent extras = new Intent(app, FinishSignActivity.class).putExtra("phone", phone).putExtra("password", Gestures.PASSWORD);
		Activity finish = Robolectric.buildActivity(FinishSignActivity.class, extras).setup().get();
		finish.findViewById(R.id.login).performClick();
		// Its login button logs in with those extras and, with no gesture stored, starts the
		// guide.
		assertTrue(opens(started(finish), GuideGesturePasswordActivity.class));
	}

	@Test
	public void serverRefusalKeepsCreateScreenAndSavesNothing() throws Exception {
		String phone = Gestures.newAccount();
		Gestures.keepSession(app, phone);
		Gestures.serverLogin(phone); // a newer login elsewhere: the kept token is stale
		Activity screen = Robolectric.buildActivity(CreateGesturePasswordActivity.class).setup().get();
		createGesture(screen, 4, 5, 8, 7);
		// The test waits for the failure toast rather than a finish, because on refusal the screen
		// stays open.
		TestSupport.idleUntil(() -> "密码设置失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(screen.isFinishing());
		// Nothing is written locally when the server refuses, so the stored pattern stays null.
		assertNull(PrefsUtils.getLockPattern(app));
	}

	/** Draws the gesture twice with continue in between, then confirms. */
	static void createGesture(Activity screen, int... cells) {
		LockPatternView grid = (LockPatternView) screen.findViewById(R.id.gesturepwd_create_lockview);
		// First drawing, then continue, to reach the confirm step.
		draw(grid, cells);
		screen.findViewById(R.id.right_btn).performClick();
		draw(grid, cells);
		// The same right_btn serves as continue and as confirm; its confirm text shows the second
		// drawing matched before it is clicked.
		assertEquals(screen.getString(R.string.lockpattern_confirm_button_text), text(screen, R.id.right_btn));
		screen.findViewById(R.id.right_btn).performClick();
	}

	/**
	 * Fills the phone and the shared Gestures.PASSWORD into the form and submits. It returns the
	 * screen only after it finishes, so callers can read what it started.
	 */
	private static LoginActivity login(String phone) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.username_input)).setText(phone);
		((EditText) login.findViewById(R.id.password_input)).setText(Gestures.PASSWORD);
		login.findViewById(R.id.login_button).performClick();
		TestSupport.idleUntil(login::isFinishing);
		return login;
	}
}
