/*
 * Checks the favourites screen against the server's own replies. Browse.serverRows builds the
 * expected rows, each status header before its products, from a direct myFavouriteWithANDROID call
 * with the same type, sort and page size. Browse.rows reads what the ListView shows. setUp resets
 * state, creates an account and stores its token, which serverRows reuses. The tests cover the
 * category tabs, paging by load-more and pull-to-refresh, sorting by term, failed requests, and
 * the category result CollectActivity hands back to MainActivity's product tab.
 */
package com.zenbetra.eprofit.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.CollectActivity;
import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.fragment.ProductListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The favourites list (CollectActivity, myFavouriteWithANDROID) and its result for the product tab. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

	/**
	 * The account's token, kept by the app in prefs and used for every serverRows query.
	 */
	private String token;

	@Before
	public void setUp() {
		Browse.reset();
		token = Browse.logIn(Browse.newAccount());
	}

	/**
	 * rows is the page size, so 10 matches the first page the app loads and 50 covers every
	 * favourite of a category in these tests.
	 */
	private List<String> serverRows(int type, int select, int rows) {
		return Browse.serverRows("myFavouriteWithANDROID", ApiRequestBuilder.buildTypeQueryWithToken(type, select, 1, 1, rows, token));
	}

	@Test
	public void favouritesByCategoryAndSortPageAndOpenTheSummary() {
		// The first digit of an id is its type, so 1001 to 1011 and 1101 make twelve type-1
		// favourites, two more than a page; 2001 is type 2.
		for (int id = 1001; id <= 1011; id++) {
			Browse.favourite(token, String.valueOf(id));
		}
		Browse.favourite(token, "1101");
		Browse.favourite(token, "2001");
		CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
		ListView list = (ListView) collect.findViewById(R.id.collectList);
		View empty = collect.findViewById(R.id.emptyLayout);
		// the first tab, 变现宝, holds none
		TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, collect.findViewById(R.id.refreshLayout).getVisibility());

		// 房融宝: ten, then the other two, then no more
		collect.findViewById(R.id.tab1Layout).performClick();
		// Twelve products plus at least two status headers give 14 rows or more.
		List<String> all = serverRows(1, 0, 50);
		assertTrue(all.size() >= 14);
		TestSupport.idleUntil(() -> Browse.rows(list).equals(serverRows(1, 0, 10)));
		assertEquals(View.GONE, empty.getVisibility());
		// The first load-more brings the last rows; the second finds none and says so.
		Browse.loadMore(list);
		TestSupport.idleUntil(() -> Browse.rows(list).equals(all));
		Browse.loadMore(list);
		Browse.waitToast("没有更多数据");

		// pulled down after the end: page one again; load more adds to the list shown
		Browse.pull(collect.findViewById(R.id.refreshLayout));
		// Pull-to-refresh after the end restores page one, and the following load-more works, so
		// the end state was cleared.
		TestSupport.idleUntil(() -> Browse.rows(list).equals(serverRows(1, 0, 10)));
		Browse.loadMore(list);
		TestSupport.idleUntil(() -> Browse.rows(list).equals(all));

		// by term: page one again, and paging goes on from there
		TextView sort = (TextView) collect.findViewById(R.id.sortLabel);
		sort.performClick();
		// sortPopup is read by reflection.
		PopupWindow popup = ReflectionHelpers.getField(collect, "sortPopup");
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(R.id.termSortButton).performClick();
		assertEquals("期限排序", sort.getText().toString());
		// Select 1 is the term sort, and the list restarts from its first page.
		TestSupport.idleUntil(() -> Browse.rows(list).equals(serverRows(1, 1, 10)));
		Browse.loadMore(list);
		TestSupport.idleUntil(() -> Browse.rows(list).equals(serverRows(1, 1, 50)));

		// 信融宝, then a tap on its product
		collect.findViewById(R.id.tab2Layout).performClick();
		TestSupport.idleUntil(() -> Browse.rows(list).equals(serverRows(2, 1, 10)));
		// Position 1 is the product, because its status header sits at 0.
		list.performItemClick(null, 1, 1);
		Intent summary = Browse.next(collect);
		assertEquals(ProductBaseDetial.class.getName(), summary.getComponent().getClassName());
		ProductDetailContentBean data = (ProductDetailContentBean) summary.getSerializableExtra("data");
		assertEquals("2001", data.productId);
		// ishFavourite is "1" in the data handed to the summary screen.
		assertEquals("1", data.ishFavourite);
	}

	@Test
	public void failedRefreshOrNextPageKeepsTheRowsAndCanBeTriedAgain() {
		for (int id = 1001; id <= 1011; id++) {
			Browse.favourite(token, String.valueOf(id));
		}
		CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
		ListView list = (ListView) collect.findViewById(R.id.collectList);
		View refresh = collect.findViewById(R.id.refreshLayout);
		collect.findViewById(R.id.tab1Layout).performClick();
		List<String> first = serverRows(1, 0, 10);
		TestSupport.idleUntil(() -> Browse.rows(list).equals(first));
		// The pull and the load-more made under TestSupport.offline leave the first page and the
		// refresh layout as they were.
		TestSupport.offline(() -> Browse.pull(refresh));
		TestSupport.offline(() -> Browse.loadMore(list));
		assertEquals(View.VISIBLE, refresh.getVisibility());
		assertEquals(first, Browse.rows(list));
		// A later load-more still fetches the next page, so the failure did not stop paging.
		Browse.loadMore(list);
		TestSupport.idleUntil(() -> Browse.rows(list).equals(serverRows(1, 0, 50)));
	}

	@Test
	public void chosenCategoryOpensTheProductTabOnIt() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.relativelayout_second).performClick();
		TestSupport.idleUntil(() -> true);
		// secondFragment and homeFragment are read by reflection from MainActivity.
		ProductListFragment products = ReflectionHelpers.getField(main, "secondFragment");
		Fragment home = ReflectionHelpers.getField(main, "homeFragment");
		// 信融宝 is type 2, page 2; 变现宝 is type 4, page 0
		int[][] cases = {{R.id.tab2Layout, 2, 2}, {R.id.tab0Layout, 4, 0}};
		for (int[] c : cases) {
			main.findViewById(R.id.relativelayout_third).performClick();
			TestSupport.idleUntil(() -> true);
			main.findViewById(R.id.shouCangJiaTv).performClick();
			// The row starts CollectActivity for a result. The plain queue also holds that start,
			// and it is drained so the next round sees only its own.
			ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
			shadowOf(main).getNextStartedActivity();
			assertEquals(CollectActivity.class.getName(), open.intent.getComponent().getClassName());
			CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, open.intent).setup().get();
			collect.findViewById(c[0]).performClick();
			// Submit finishes with the chosen category's type as the result code, for example 2
			// for tab2Layout.
			collect.findViewById(R.id.submitButton).performClick();
			assertTrue(collect.isFinishing());
			assertEquals(c[1], shadowOf(collect).getResultCode());

			// Handing back that code shows the product tab on the page for that type and hides
			// home.
			shadowOf(main).receiveResult(open.intent, shadowOf(collect).getResultCode(), null);
			TestSupport.idleUntil(() -> !products.isHidden());
			assertEquals(c[2], products.viewPager.getCurrentItem());
			assertTrue(home.isHidden());
		}
	}
}
