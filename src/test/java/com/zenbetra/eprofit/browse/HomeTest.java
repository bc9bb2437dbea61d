/*
 * Drives MainActivity under Robolectric to check the home tab's banner carousel and
 * featured-product gauge, with Browse.reset() run before each test. The banner test follows the
 * pager and its dot row through auto-advance, a manual jump, a pause and a resume. It then clicks
 * each banner page and follows the captured intent into WebViewActivity. The gauge test reads
 * private gauge fields by reflection, compares them with the server's figures for product 5001,
 * and waits for the gauge's animation thread to end once the activity is destroyed.
 */
package com.zenbetra.eprofit.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.activity.WebViewActivity;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

/** The home tab: the four banners (bannerAndroid) and the featured product (productIndexFromANDROID). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() {
		Browse.reset();
	}

	/**
	 * Scans every dot and keeps the index of the one drawn from rollpage_on; the result stays -1
	 * if none is lit, and the last lit dot wins if several are.
	 */
	private static int litDot(LinearLayout dots) {
		int lit = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			lit = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.rollpage_on ? i : lit;
		}
		return lit;
	}

	/** The page view of a banner (0..3) among the pager's pages. */
	private static View page(ViewPager pager, int banner) {
		// Pages are matched by their Integer tag, so this returns null while the pager has no view
		// for that banner; the click loop below waits for a non-null page first.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (Integer.valueOf(banner).equals(pager.getChildAt(i).getTag())) {
				return pager.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void bannersAdvanceFromThePageShownAndOpenTheirLinks() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
		LinearLayout dots = (LinearLayout) main.findViewById(R.id.ll_dots_container);
		// setup() alone does not leave an adapter on the pager, so the dots are read only after
		// one appears.
		TestSupport.idleUntil(() -> pager.getAdapter() != null);
		assertEquals(4, dots.getChildCount());
		assertEquals(0, litDot(dots));
		TestSupport.idleUntil(() -> pager.getCurrentItem() == 1);
		assertEquals(1, litDot(dots));
		// swiped to page 6 (banner 3): the next advance goes on from there
		pager.setCurrentItem(6);
		// The lit dot follows the item modulo the four banners: item 6 gives 6 % 4 = 2.
		assertEquals(2, litDot(dots));
		TestSupport.idleUntil(() -> pager.getCurrentItem() != 6);
		// The next automatic step starts from the page jumped to, 6 to 7.
		assertEquals(7, pager.getCurrentItem());
		// away from the screen the banner stands still; back on it: banner 1 with its dot, then banner 2
		Object shown = pager.getAdapter();
		controller.pause();
		int away = pager.getCurrentItem();
		long end = System.currentTimeMillis() + 3500;
		TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
		assertEquals(away, pager.getCurrentItem());
		controller.resume();
		TestSupport.idleUntil(() -> pager.getAdapter() != shown);
		// After resume the carousel starts over at item 0 with dot 0, and advancing goes on from
		// there.
		assertEquals(0, pager.getCurrentItem());
		assertEquals(0, litDot(dots));
		TestSupport.idleUntil(() -> pager.getCurrentItem() != 0);
		assertEquals(1, pager.getCurrentItem());

		Intent web = null;
		for (int banner = 0; banner < 4; banner++) {
			int item = banner;
			pager.setCurrentItem(item);
			TestSupport.idleUntil(() -> page(pager, item) != null);
			page(pager, item).performClick();
			// Browse.next takes the intent the click started, and web keeps the last one,
			// banner4.html, for the page checks below.
			web = Browse.next(main);
			assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
			assertEquals("http://www.service.example:8882/pages/banner" + (banner + 1) + ".html", web.getStringExtra("webview"));
		}

		// the page: its title in the title bar, its links in the same view, back closes it
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
		WebView view = (WebView) page.findViewById(R.id.webview_webview);
		assertEquals(web.getStringExtra("webview"), shadowOf(view).getLastLoadedUrl());
		shadowOf(view).getWebChromeClient().onReceivedTitle(view, "活动四");
		assertEquals("活动四", ((TextView) page.findViewById(R.id.title_text_content)).getText().toString());
		// Returning true while the same view loads the URL keeps followed links inside this
		// screen.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://www.service.example:8882/pages/x.html"));
		assertEquals("http://www.service.example:8882/pages/x.html", shadowOf(view).getLastLoadedUrl());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back finishes the screen even after a link was followed in the view.
		assertTrue(page.isFinishing());
	}

	@Test
	public void featuredProductFillsTheGaugeAndOpensItsSummary() {
		// Threads alive before the activity exists are recorded so the final wait ignores them.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		View gauge = main.findViewById(R.id.progressView);
		// percentText is null until the product data arrives, so its appearance marks the gauge as
		// filled.
		TestSupport.idleUntil(() -> ReflectionHelpers.getField(gauge, "percentText") != null);
		// a visitor sees the new-person product 5001: 12% a year, the water at its sold percentage
		assertEquals("12.00", ReflectionHelpers.getField(gauge, "percentText"));
		int sold = Integer.parseInt(Browse.detail("5001", null).percent);
		assertEquals(sold, (float) ReflectionHelpers.getField(gauge, "targetProgress"), 0.01f);
		// Excluding 0 and 100 keeps the targetProgress check from passing on an empty or full
		// gauge alone.
		assertTrue(sold > 0 && sold < 100);

		gauge.performClick();
		Intent summary = Browse.next(main);
		assertEquals(ProductBaseDetial.class.getName(), summary.getComponent().getClassName());
		assertEquals("5001", ((ProductDetailContentBean) summary.getSerializableExtra("data")).productId);

		// the screen closed: the gauge's animation ends with it
		controller.pause().stop().destroy();
		// Only threads absent from the snapshot whose class is named AnimationThread count; the
		// wait ends once none remains.
		TestSupport.idleUntil(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> !before.contains(t) && t.getClass().getSimpleName().equals("AnimationThread")));
	}
}
