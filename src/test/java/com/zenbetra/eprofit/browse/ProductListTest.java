/*
 * Opens the product tab of MainActivity, takes its ProductListFragment by reflection, and checks
 * each category page's list against the rows the server returns for the same productListNew query.
 * serverRows builds that query through ApiRequestBuilder with the page's type, sort selection and
 * sort order; 10 rows serve as the first page and 50 as the whole list. The tests cover status
 * sections, the sold-part ring, paging to the end, reloads on return and pull, the empty state,
 * network failures, sort changes, and the intent a row tap starts.
 */
package com.zenbetra.eprofit.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.ProductBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.fragment.ProductListFragment;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The product tab: four category pages of productListNew, grouped by status, sorted, paged, refreshed. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private ProductListFragment products;

	@Before
	public void setUp() {
		Browse.reset();
	}

	private void open() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		main.findViewById(R.id.relativelayout_second).performClick();
		TestSupport.idleUntil(() -> true);
		// The fragment is read from MainActivity's private secondFragment field after the second
		// tab's button was clicked.
		products = ReflectionHelpers.getField(main, "secondFragment");
	}

	private Fragment page(int i) {
		return ((FragmentPagerAdapter) products.viewPager.getAdapter()).getItem(i);
	}

	private ListView list(int i) {
		return (ListView) page(i).getView().findViewById(R.id.lv);
	}

	static List<String> serverRows(int type, int select, int sortType, int rows) {
		// Always page 1; with rows 50 it stands for the whole list, returned as Browse renders
		// rows, section labels included.
		return Browse.serverRows("productListNew", ApiRequestBuilder.buildTypeQuery(type, select, sortType, 1, rows));
	}

	@Test
	public void categoryPageShowsProductsByStatusPagesAndStartsAgainOnPullOrReturn() {
		open();
		View nav = products.getView().findViewById(R.id.navTab);
		assertEquals("变现宝\n房融宝\n信融宝\n债融宝\n", TestSupport.screenText(nav));
		((ViewGroup) ((ViewGroup) nav).getChildAt(0)).getChildAt(1).performClick();
		assertEquals(1, products.viewPager.getCurrentItem());

		// 房融宝 (type 1) by rate, highest first, status sections pinned
		List<String> first = serverRows(1, 0, 1, 10);
		List<String> all = serverRows(1, 0, 1, 50);
		// More than 14 rows means paging is needed beyond the first 10, and the first row is a
		// status section label, not a product.
		assertTrue(all.size() > 14 && all.get(0).equals("[投资中]"));
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(first));
		list(1).setSelection(3);
		TestSupport.idleUntil(() -> ReflectionHelpers.getField(list(1), "pinnedSection") != null);
		// Scrolled to position 3, the pinned section is the one starting at position 0.
		assertEquals(0, (int) ReflectionHelpers.getField(ReflectionHelpers.getField(list(1), "pinnedSection"), "position"));
		// a row's ring shows the sold part (a fraction in lists, 0..100 in the detail)
		ProductBean one = (ProductBean) list(1).getAdapter().getItem(1);
		View row = list(1).getAdapter().getView(1, null, list(1));
		View ring = row.findViewById(R.id.cicleview_li_product_fablerohall);
		// The ring keeps a fraction and the detail a whole percent, so a percent of 40 must match
		// a progress of 0.4 times 100.
		assertEquals(Integer.parseInt(Browse.detail(one.productId, null).percent), (float) ReflectionHelpers.getField(ring, "progress") * 100, 0.01);
		// drawn out to the sold part, its animation ends; the row reused draws out again
		for (int i = 1; i <= 2; i++) {
			// Passing the row back as convertView returns the same view and starts its animator
			// thread again, which the next line waits on.
			assertEquals(row, list(1).getAdapter().getView(i, row, list(1)));
			TestSupport.idleUntil(() -> !((Thread) ReflectionHelpers.getField(ring, "animator")).isAlive());
			// When the thread ends the ring is fully drawn: a progress of 0.4 gives 0.4 × 360 =
			// 144 degrees.
			assertEquals((float) ReflectionHelpers.getField(ring, "progress") * 360, (float) ReflectionHelpers.getField(ring, "currentAngle"), 0.01);
		}

		Browse.loadMore(list(1));
		// A single load-more already reaches the 50-row list; a further one reports no more data.
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(all));
		Browse.loadMore(list(1));
		Browse.waitToast("没有更多数据");
		// back from another screen, then pulled down: page one again, and paging goes on from there
		controller.pause().stop().restart().start().resume();
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(first));
		Browse.loadMore(list(1));
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(all));
		// Browse.pull drives the refresh layout, which also resets to page one and lets paging
		// continue.
		Browse.pull(page(1).getView().findViewById(R.id.refresh_view));
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(first));
		Browse.loadMore(list(1));
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(all));
	}

	@Test
	public void failedNextPageOrPullEndsItsIndicatorAndCanBeTriedAgain() {
		open();
		List<String> first = serverRows(1, 0, 1, 10);
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(first));
		// The next page fails offline; the tap on product_filter_btn below loads page one again.
		TestSupport.offline(() -> Browse.loadMore(list(1)));
		// the empty state's button loads page one again, and paging goes on from there
		page(1).getView().findViewById(R.id.product_filter_btn).performClick();
		TestSupport.idleUntil(() -> list(1).getVisibility() == View.VISIBLE);
		Browse.loadMore(list(1));
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(serverRows(1, 0, 1, 50)));
		View refresh = page(1).getView().findViewById(R.id.refresh_view);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the header's last result has gone
		TestSupport.offline(() -> Browse.pull(refresh));
		// The failed pull's header result is also given two seconds to clear before the retry.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Browse.pull(refresh);
		TestSupport.idleUntil(() -> Browse.rows(list(1)).equals(first) && list(1).getVisibility() == View.VISIBLE);
	}

	@Test
	public void sortPopupResortsTheCategoryPages() {
		open();
		// Page 0 is type 4 and page 1 type 1; both start with selection 0 and sort order 1.
		TestSupport.idleUntil(() -> Browse.rows(list(0)).equals(serverRows(4, 0, 1, 10)) && Browse.rows(list(1)).equals(serverRows(1, 0, 1, 10)));
		TextView title = (TextView) products.getView().findViewById(R.id.title);
		title.performClick();
		// The popup is private, so it is taken by reflection after the title click shows it.
		PopupWindow popup = ReflectionHelpers.getField(products, "sortPopup");
		assertTrue(popup.isShowing());
		// term: shortest first (sortType 0); amount: largest first
		popup.getContentView().findViewById(R.id.termSortButton).performClick();
		assertEquals("期限排序", title.getText().toString());
		// Sorting by term uses selection 1 with sort order 0, and both category pages reload with
		// it.
		TestSupport.idleUntil(() -> Browse.rows(list(0)).equals(serverRows(4, 1, 0, 10)) && Browse.rows(list(1)).equals(serverRows(1, 1, 0, 10)));
		title.performClick();
		popup.getContentView().findViewById(R.id.amountSortButton).performClick();
		assertEquals("金额排序", title.getText().toString());
		// Sorting by amount uses selection 2 with sort order 1, again on both pages.
		TestSupport.idleUntil(() -> Browse.rows(list(0)).equals(serverRows(4, 2, 1, 10)) && Browse.rows(list(1)).equals(serverRows(1, 2, 1, 10)));
	}

	@Test
	public void emptyStateReloadsAndATapOpensTheSummaryLoggedInOrNot() {
		// First round as a visitor; the login at the end of it makes the second round run logged
		// in, so islogin must then be "1".
		for (String login : new String[] {"0", "1"}) {
			open();
			TestSupport.idleUntil(() -> Browse.rows(list(0)).size() > 1);
			if (login.equals("0")) {
				// an answer without content: the empty state, whose button loads the list again
				View empty = page(0).getView().findViewById(R.id.empty_layout);
				// A type=x query is sent straight through HttpManager with the page fragment as
				// callback and request code 1; the page then shows 获取数据失败 and its empty layout and
				// hides the list as INVISIBLE, not GONE.
				HttpManager.getInstance().get(ApiRequestBuilder.buildEncryptedUrl("productListNew", "type=x"), (HttpCallback) page(0), 1);
				Browse.waitToast("获取数据失败");
				assertTrue(empty.getVisibility() == View.VISIBLE && list(0).getVisibility() == View.INVISIBLE);
				page(0).getView().findViewById(R.id.product_filter_btn).performClick();
				TestSupport.idleUntil(() -> list(0).getVisibility() == View.VISIBLE && empty.getVisibility() == View.GONE);
				assertEquals(serverRows(4, 0, 1, 10), Browse.rows(list(0)));
			}
			list(0).performItemClick(null, 1, 1);
			Intent summary = Browse.next(main);
			assertEquals(ProductBaseDetial.class.getName(), summary.getComponent().getClassName());
			ProductDetailContentBean data = (ProductDetailContentBean) summary.getSerializableExtra("data");
			// Name and login flag are concatenated on both sides, so a row "X" in the visitor
			// round must give productname "X" and islogin "0".
			assertEquals(Browse.rows(list(0)).get(1) + login, data.productname + data.islogin);
			Browse.logIn(Browse.newAccount());
		}
	}
}
