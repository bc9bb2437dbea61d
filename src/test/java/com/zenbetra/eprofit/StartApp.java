package com.zenbetra.eprofit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start, run by name (README): the backend stand-in, then SplashActivity under the real
 * MyApplication, the main looper run until MainActivity shows its home tab, and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		TestSupport.server();
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println("== SplashActivity (" + RuntimeEnvironment.getApplication().getClass().getSimpleName() + ")");
		System.out.print(TestSupport.screenText(splash.getWindow().getDecorView()));
		TestSupport.idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
		Intent next = shadowOf(splash).peekNextStartedActivity();
		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		TestSupport.idleUntil(() -> TestSupport.screenText(main.getWindow().getDecorView()).contains("%"));
		System.out.println("== MainActivity, home tab");
		System.out.print(TestSupport.screenText(main.getWindow().getDecorView()));
	}
}
