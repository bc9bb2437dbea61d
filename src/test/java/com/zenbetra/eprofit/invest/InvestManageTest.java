/*
 * Checks the investment management list, MyInvestActivity and the result screens against the test
 * server. open builds InvestManageActivity and waits until the first load has filled the list or
 * shown the empty view, so each test that uses it starts from a finished load. Accounts are seeded
 * through Invests: signIn uses a prepared account, while newAccount, fund and invest create
 * exactly the records a test counts. Tab and paging clicks go through waitRows before rows are
 * read.
 */
package com.zenbetra.eprofit.invest;

import static com.zenbetra.eprofit.invest.Invests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.zenbetra.eprofit.*;
import com.zenbetra.eprofit.activity.*;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.xlistview.XListViewListener;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Investment management (InvestManageActivity), MyInvestActivity, InvestSuccess/failure. */
@RunWith(RobolectricTestRunner.class)
public class InvestManageTest {

	static InvestManageActivity open(Intent intent) {
		InvestManageActivity a = Robolectric.buildActivity(InvestManageActivity.class, intent).setup().get();
		// Either condition means the first request was answered; the empty view covers accounts
		// with no records.
		TestSupport.idleUntil(() -> ((ListView) a.findViewById(R.id.listView)).getAdapter() != null
				|| a.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
		return a;
	}

	@Test
	public void fourStatusTabsWithContractAndProductSummary() {
		signIn("13800000001");
		InvestManageActivity a = open(null);
		ListView list = (ListView) a.findViewById(R.id.listView);
		// On the first tab the checked record is in the last row, and that tab shows no contract
		// area.
		View first = rows(list).getView(rows(list).getCount() - 1, null, list);
		assertEquals("房融宝A-1", text(first, R.id.title));
		assertEquals("已投金额：20000.00", text(first, R.id.money));
		assertTrue(text(first, R.id.field).startsWith("预计收益："));
		assertEquals(View.GONE, first.findViewById(R.id.rlContract).getVisibility());
		// Tabs are clicked in the order 3, 4, 2, each paired by index with the product name its
		// first row must show.
		int[] tabs = {R.id.tabLayout3, R.id.tabLayout4, R.id.tabLayout2};
		String[] names = {"房融宝C-还款", "房融宝D-完结", "房融宝B-满标"};
		for (int i = 0; i < 3; i++) {
			waitRows(list, a.findViewById(tabs[i])::performClick);
			assertEquals(names[i], text(rows(list).getView(0, null, list), R.id.title));
		}
		// After the loop the list shows tab 2, whose rows carry rate, investment date, actual
		// profit and a contract button.
		View row = rows(list).getView(0, null, list);
		assertEquals("8.80%", text(row, R.id.tvRate));
		assertTrue(text(row, R.id.date).matches("投资日期：\\d{4}-\\d{2}-\\d{2}"));
		assertTrue(text(row, R.id.field).startsWith("实际收益："));
		row.findViewById(R.id.btn_contract).performClick();
		// The contract dialog names the product code and a term of 180 days.
		assertTrue(dialogText().contains("FRB2101") && dialogText().contains("存续期：180日"));
		row.performClick();
		// A row click starts the product screen with its id as product_id.
		assertEquals("1101", shadowOf(a).getNextStartedActivity().getStringExtra("product_id"));
	}

	@Test
	public void pagesOfTenLoadMoreAndRefresh() {
		String token = newAccount();
		// 11000 pays for 11 investments of 1000 each, one more than a page of ten.
		fund(token, 11000);
		for (int i = 0; i < 11; i++) {
			invest(token, "1011", 1000);
		}
		ListView list = (ListView) open(null).findViewById(R.id.listView);
		assertEquals(10, rows(list).getCount());
		View footer = ReflectionHelpers.getField(list, "footerView");
		// without the network, the page that did not come is the next one asked for
		TestSupport.offline(footer::performClick);
		waitRows(list, footer::performClick);
		// The second page brings the 11th row, and the footer content is hidden because no more
		// rows remain.
		assertEquals(11, rows(list).getCount());
		assertEquals(View.GONE, ((View) ReflectionHelpers.getField(footer, "contentView")).getVisibility());
		// A pull on the list ends in its listener's onRefresh: page 1 again.
		waitRows(list, ((XListViewListener) ReflectionHelpers.getField(list, "listViewListener"))::onRefresh);
		// Refresh replaces the list with the first page, so it is back to ten rows.
		assertEquals(10, rows(list).getCount());
	}

	@Test
	public void emptyListsButtonLeadsToTheProductTab() {
		// A new account has no investments, so the list opens on its empty view.
		newAccount();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The third bottom tab is clicked, then dingQiTouziTv once the view holding it is present.
		main.findViewById(R.id.relativelayout_third).performClick();
		TestSupport.idleUntil(() -> main.findViewById(R.id.dingQiTouziTv) != null);
		main.findViewById(R.id.dingQiTouziTv).performClick();
		Intent request = shadowOf(main).getNextStartedActivity();
		InvestManageActivity a = open(request);
		assertEquals("暂无投资记录\n立即投资\n", TestSupport.screenText(a.findViewById(R.id.emptyView)));
		// The empty view's button finishes with result code 1 and sets
		// InvestCommitActivity.shouldFinish.
		a.findViewById(R.id.confirmBtn).performClick();
		assertTrue(a.isFinishing() && InvestCommitActivity.shouldFinish);
		assertEquals(1, shadowOf(a).getResultCode());
		// Handing result 1 back to MainActivity switches its current fragment to secondFragment.
		shadowOf(main).receiveResult(request, 1, null);
		assertSame(ReflectionHelpers.getField(main, "secondFragment"), ReflectionHelpers.getField(main, "currentFragment"));
	}

	@Test
	public void myInvestShowsGainsAndPurchases() {
		String token = newAccount();
		// Funds exactly the 1000 invested in product 1001, so the list has one purchase and both
		// gains are zero.
		fund(token, 1000);
		invest(token, "1001", 1000);
		MyInvestActivity a = Robolectric.buildActivity(MyInvestActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.my_invest_list);
		TestSupport.idleUntil(() -> list.getAdapter() != null);
		assertEquals("累计总收益：0.00元", text(a, R.id.my_invest_total_gain));
		assertEquals("累计昨日收益：0.00元", text(a, R.id.my_invest_yesterday_gain));
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("房融宝A-1 1000.0元 90天 购买成功", text(row, R.id.mylele_tv_ProductName) + " "
				+ text(row, R.id.mylele_tv_amount) + " " + text(row, R.id.mylele_tv_Deadline) + " " + text(row, R.id.mylele_tv_state));
		// Without a token the screen's request fails and it shows the expired-login toast.
		PrefsUtils.clearToken(RuntimeEnvironment.getApplication());
		Robolectric.buildActivity(MyInvestActivity.class).setup();
		assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void successAndFailureScreensGoBack() {
		InvestSuccessActivity ok = Robolectric.buildActivity(InvestSuccessActivity.class).setup().get();
		ok.findViewById(R.id.back).performClick();
		assertTrue(ok.isFinishing());
		InvestfailureActivity failed = Robolectric.buildActivity(InvestfailureActivity.class).setup().get();
		failed.findViewById(R.id.back).performClick();
		assertTrue(failed.isFinishing());
	}
}
