/*
 * Prints what the user would see at start instead of asserting it.
 */
package com.zenbetra.eprofit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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
		System.out.println("== SplashActivity under " + RuntimeEnvironment.getApplication().getClass().getSimpleName());
		TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		// Builds MainActivity from the very intent the splash started, so it gets whatever extras
		// the splash passed.
		Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).peekNextStartedActivity()).setup().get();
		View screen = main.getWindow().getDecorView();
		ViewPager banners = (ViewPager) main.findViewById(R.id.viewpager);
		View gauge = main.findViewById(R.id.progressView);
		// hasData is read by reflection; the wait ends only once both the banners and the featured
		// product have loaded.
		TestSupport.idleUntil(() -> banners.getAdapter() != null && (Boolean) ReflectionHelpers.getField(gauge, "hasData"));
		System.out.println("== MainActivity, home tab");
		System.out.print(TestSupport.screenText(screen));
		// The number of children in the dots container is printed as the banner count.
		System.out.println("banners: " + ((android.view.ViewGroup) main.findViewById(R.id.ll_dots_container)).getChildCount());
		System.out.println("featured product: " + ReflectionHelpers.getField(gauge, "percentText") + "% a year, "
				+ ReflectionHelpers.getField(gauge, "amountText") + " yuan, " + ReflectionHelpers.getField(gauge, "days") + " days");
	}
}
