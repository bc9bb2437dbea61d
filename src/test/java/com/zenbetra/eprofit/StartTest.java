/*
 * Drives SplashActivity and MainActivity under Robolectric against the backend server from
 * TestSupport, setting the server's version answer before starting the splash when a test needs
 * one. Each test waits with TestSupport.idleUntil, running the main looper until a started
 * activity, a dialog or a fragment appears. The @After method sets the version back to 1.0 so an
 * update offered by one test does not carry into the next. Two tests check broadcasts instead:
 * after MainActivity is destroyed its screen receiver no longer reacts, and a connectivity
 * broadcast sets NetWorkBroadcastReceiver.networkType.
 */
package com.zenbetra.eprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.fragment.HomeFragment;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.fragment.ProductListFragment;
import com.zenbetra.eprofit.receiver.NetWorkBroadcastReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The start: SplashActivity's version check, then MainActivity's three tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void noUpdate() {
		// Leaves the server answering version 1.0, which startWithoutUpdateOpensHomeTab expects to
		// lead straight to MainActivity.
		TestSupport.server().setVersion("1.0", "http://www.service.example:8882/download/eprofit.apk");
	}

	@Test
	public void startWithoutUpdateOpensHomeTab() {
		TestSupport.server();
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// peekNextStartedActivity looks without consuming; getNextStartedActivity then takes the
		// intent for the check.
		TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The splash must also finish itself after starting MainActivity.
		assertTrue(splash.isFinishing());

		// Built fresh, without the splash's intent; the home tab must be the shown fragment right
		// after setup.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shown(main) instanceof HomeFragment);
		android.support.v4.view.ViewPager banners = (android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager);
		// The banners come from the server, so the test waits for the pager's adapter before
		// counting its pages.
		TestSupport.idleUntil(() -> banners.getAdapter() != null);
		assertTrue(banners.getAdapter().getCount() > 0);
	}

	@Test
	public void versionWithoutNumberStillOpensMain() {
		// A version answer with no number and no download URL must still lead on to MainActivity.
		TestSupport.server().setVersion(null, null);
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateOfferedAndDeclinedOpensMain() {
		TestSupport.server().setVersion("2.0", "http://www.service.example:8882/download/eprofit.apk");
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Waits until the latest dialog is showing and holds the update button, before reading its
		// text.
		TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& TestSupport.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新") != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(TestSupport.screenText(dialog.getWindow().getDecorView()).contains("发现新版本"));

		// Declining must lead to the same MainActivity start as having no update.
		TestSupport.button(dialog.getWindow().getDecorView(), "取消").performClick();
		TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateAcceptedOpensDownloadUrl() {
		TestSupport.server().setVersion("2.0", "http://www.service.example:8882/download/new.apk");
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& TestSupport.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新") != null);
		TestSupport.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新").performClick();
		// No wait is needed here: the click itself is expected to start the view intent for the
		// download URL.
		Intent view = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.service.example:8882/download/new.apk", view.getDataString());
	}

	@Test
	public void bottomTabsSwitchFragmentsAndBackAsksToExit() {
		TestSupport.server();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each tab click is followed by a wait, since fragment transactions are carried out later
		// on the main looper.
		main.findViewById(R.id.relativelayout_second).performClick();
		TestSupport.idleUntil(() -> shown(main) instanceof ProductListFragment);
		main.findViewById(R.id.relativelayout_third).performClick();
		TestSupport.idleUntil(() -> shown(main) instanceof MineFragment);
		main.findViewById(R.id.relativelayout_home).performClick();
		TestSupport.idleUntil(() -> shown(main) instanceof HomeFragment);

		// Back on the home tab must ask for confirmation in a dialog holding the exit button.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(TestSupport.screenText(exit.getWindow().getDecorView()).contains("您确定要退出？"));
		assertNotNull(TestSupport.button(exit.getWindow().getDecorView(), "退出"));
	}

	@Test
	public void mainLeavesOtherKeysToTheSystemAndDropsItsScreenReceiverWhenDestroyed() {
		TestSupport.server();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// false means MainActivity did not consume the volume key and left it to the system.
		assertFalse(controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

		controller.pause().stop().destroy();
		// Cleared first, so only the screen-on broadcast below could set it again.
		UnlockGesturePasswordActivity.isActive = false;
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(UnlockGesturePasswordActivity.isActive);
	}

	@Test
	public void connectivityChangeReachesTheNetworkReceiver() {
		// Cleared first, so the assertion can pass only if the receiver ran.
		NetWorkBroadcastReceiver.networkType = 0;
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network is made the active one before the broadcast is sent.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		// The receiver is expected to record Wi-Fi as 1.
		assertEquals(1, NetWorkBroadcastReceiver.networkType);
	}

	/** The fragment MainActivity shows last, if it is added and not hidden. */
	private static Fragment shown(MainActivity main) {
		// currentFragment is read by reflection; the result is null when none is set yet, or it is
		// not added or is hidden.
		Fragment f = ReflectionHelpers.getField(main, "currentFragment");
		return f != null && f.isAdded() && !f.isHidden() ? f : null;
	}
}
