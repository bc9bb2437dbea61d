/*
 * Exercises the account screens against the server: each test makes a user through Money's
 * helpers, moves money with paid YeePay calls, then builds a screen and polls with idleUntil until
 * its asynchronously loaded figures or list counts match. The ring test records what
 * RoundProgressBar draws through an overriding Canvas into the texts and sweeps fields. The list
 * tests drive paging through more and pull, and compare adapter identity to see that a refresh
 * happened. noUpdate puts the server version back after every test so the update offered in the
 * about test does not carry over.
 */
package com.zenbetra.eprofit.money;

import static com.zenbetra.eprofit.money.Money.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.zenbetra.eprofit.Listview.RoundProgressBar;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.*;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.*;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Account overview and details, transactions, records, safety centre, settings, about, web page, TestActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
	/**
	 * Filled by draw() and cleared at its start, so they hold only the latest drawing.
	 */
	private final List<String> texts = new ArrayList<>();
	private final List<Float> sweeps = new ArrayList<>();
	/**
	 * A single back press, reused by the about and web-page tests.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Before
	public void setUp() {
		reset();
	}

	/** Draws the ring on a canvas that notes its arcs and texts. */
	private List<String> draw(RoundProgressBar ring) {
		texts.clear();
		sweeps.clear();
		// Gives the view a size matching the 700 by 700 bitmap, so its arcs are computed against
		// that area.
		ring.layout(0, 0, 700, 700);
		// The canvas subclass records arcs in draw order, so sweeps.get(0) is the first arc and
		// sweeps.get(3) the fourth.
		ring.draw(new Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
				sweeps.add(sweep);
			}

			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		});
		return texts;
	}

	@Test
	public void overviewRingShowsFourAmountsAndTotalThenDetails() throws Exception {
		// with the session gone the overview still opens under its title
		assertEquals("账户总览", text(Robolectric.buildActivity(AllAccountActivity.class).setup().get(), R.id.tv_title_bar_bottomtext));
		// As the checks in this class show, the flags give a certified YeePay account and a bound
		// card; 3000 is the starting balance, since the details later show 2000.00 after a 1000
		// investment.
		String token = user(true, true, 3000);
		// Investing 1000 moves it from available to frozen, which the details screen shows as
		// 1000.00元.
		pay("yeepayInvestFromANDROID", ApiRequestBuilder.buildTenderQuery(token, 1000, "1001", 0, 1000, 0));
		JSONObject four = bean("findfouramountFromANDROID", token);
		double avail = four.getDouble("avail"), freeze = four.getDouble("freeze");
		// The ring's total is the sum of the four amounts, shown in the centre to two decimals.
		double total = avail + four.getDouble("amount") + four.getDouble("interest") + freeze;

		AllAccountActivity a = Robolectric.buildActivity(AllAccountActivity.class).setup().get();
		RoundProgressBar ring = (RoundProgressBar) a.findViewById(R.id.progress);
		// The ring draws before the data arrives, so it is redrawn until the total text appears.
		TestSupport.idleUntil(() -> draw(ring).contains(String.format("%.2f元", total)));
		assertTrue(texts.contains("账户总额"));
		// Each sweep is its share of 360 degrees, truncated to int, plus one; for example, avail
		// 2000 of a total of 3000 would give (int) 240.0 + 1 = 241.
		assertEquals((int) (360 * avail / total) + 1, sweeps.get(0), 0);
		assertEquals((int) (freeze / total * 360) + 1, sweeps.get(3), 0);
		a.findViewById(R.id.btn_show_details).performClick();
		assertEquals(AllDetails.class.getName(), started(a));

		AllDetails d = Robolectric.buildActivity(AllDetails.class).setup().get();
		TestSupport.idleUntil(() -> text(d, R.id.tv_avail_money).equals("2000.00元"));
		JSONObject acc = bean("useraccountDetailsFromANDROID", token);
		assertEquals(acc.getString("amount") + "元", text(d, R.id.tv_amount));
		assertEquals(acc.getString("interest") + "元", text(d, R.id.tv_interest));
		assertEquals("1000.00元", text(d, R.id.tv_freeze));
	}

	@Test
	public void transactionTabsPageTenAtATimeAndRefreshStartsOver() {
		// A certified account with no card and no balance, so the list first shows its empty
		// state.
		String token = user(true, false, 0);
		TransactionActivity a = Robolectric.buildActivity(TransactionActivity.class).setup().get();
		TestSupport.idleUntil(() -> a.findViewById(R.id.fl_transaction_norecord).getVisibility() == View.VISIBLE);
		for (int i = 0; i < 12; i++) {
			pay("yeepayRechargeFromANDROID", ApiRequestBuilder.buildInvestQuery(token, 100));
		}
		// Thirteen money transactions in all, plus one points row from the investment reward.
		pay("yeepayInvestFromANDROID", ApiRequestBuilder.buildTenderQuery(token, 1000, "1001", 0, 1000, 0));
		ListView list = (ListView) a.findViewById(R.id.xlv_transaction);
		a.findViewById(R.id.rl_transaction_points_tab).performClick();
		// The points tab holds a single row, the +10 earned by investing 1000.
		TestSupport.idleUntil(() -> count(list) == 1);
		assertEquals("积分/分", text(a, R.id.tv_transaction_units));
		assertTrue(row(list, 0).matches("投资奖励\n.*\n\\+10\n"));

		a.findViewById(R.id.rl_transaction_amount_tab).performClick();
		// The amount tab shows the first page of ten of the thirteen.
		TestSupport.idleUntil(() -> count(list) == 10);
		assertEquals("金额/元", text(a, R.id.tv_transaction_units));
		// A page that fails offline is not counted as loaded, so the next more asks for page 2
		// again and adds the remaining three.
		TestSupport.offline(() -> more(list)); // a failed page 2 is asked for again
		more(list);
		TestSupport.idleUntil(() -> count(list) == 13); // page 2 added to page 1
		// Pulling reloads from page 1, replacing the thirteen rows with ten.
		pull(list);
		TestSupport.idleUntil(() -> count(list) == 10);

		// from_ebao opens the screen on the YeePay tab, whose label turns white.
		TransactionActivity b = Robolectric.buildActivity(TransactionActivity.class,
				new Intent().putExtra("from_ebao", true)).setup().get(); // after a YeePay operation
		TestSupport.idleUntil(() -> count((ListView) b.findViewById(R.id.xlv_transaction)) == 10);
		assertEquals(Color.WHITE, ((TextView) b.findViewById(R.id.tv_transaction_ebao_tab)).getCurrentTextColor());
	}

	/** The records screen as the Mine tab opens it once its account has loaded. */
	private static RecordActivity records(String token, int from) {
		// RecordActivity reads the amount it shows from the static MineFragment.accountInfo, so
		// that is filled from the server first; from picks money (1) or points (2) records.
		MineFragment.accountInfo = new BaseBean().parse(call("myAccountFromANDROID",
				ApiRequestBuilder.buildTokenQuery(token)).toString()).getContent(MyInfoDetailBean.class);
		return Robolectric.buildActivity(RecordActivity.class, new Intent().putExtra("from", from)).setup().get();
	}

	@Test
	public void moneyRecordsRefreshKeepsFirstPageAndExpenseLoadMoreAppendsItsOwnNextPage() {
		String token = user(true, true, 1000);
		for (int i = 0; i < 23; i++) {
			// 23 withdrawals give a first page of 20 and a second page of three.
			pay("yeepayWithdrawFromANDROID", ApiRequestBuilder.buildEssayMoneyQuery(token, "10"));
		}
		RecordActivity a = records(token, 1);
		ListView income = (ListView) a.findViewById(R.id.income_listview_id);
		ListView expense = (ListView) a.findViewById(R.id.expense_listview_id);
		TestSupport.idleUntil(() -> count(income) == 1 && count(expense) == 20);
		assertEquals("资金记录", text(a, R.id.title_text_name));
		assertEquals(MineFragment.accountInfo.amount, text(a, R.id.amount_will_text));
		assertTrue(row(expense, 0).contains("提现"));
		// A refresh sets new adapters while the counts stay at 1 and 20, so the wait compares
		// references, not counts.
		Object[] before = {rows(income), rows(expense)};
		pull(expense);
		pull(income);
		TestSupport.idleUntil(() -> rows(income) != before[0] && rows(expense) != before[1]);
		assertEquals(1, count(income));
		assertEquals(20, count(expense));
		more(expense);
		TestSupport.idleUntil(() -> count(expense) == 23); // its own page 2 added to page 1
		// The third page is empty, so this more only shows the no-more-data toast.
		more(expense);
		assertEquals("没有更多数据", toast());
		Object end = rows(expense);
		// Reaching the end leaves refresh working, and after it load more works again from page 2.
		pull(expense); // the end leaves the list able to refresh, and load more comes back
		TestSupport.idleUntil(() -> rows(expense) != end);
		assertEquals(20, count(expense));
		more(expense);
		TestSupport.idleUntil(() -> count(expense) == 23);
		// Even when the pull fails offline, its header row stops showing the refreshing text.
		TestSupport.offline(() -> pull(expense)); // a failed pull ends: its header stops refreshing
		assertFalse(TestSupport.screenText(expense.getAdapter().getView(0, null, expense)).contains("正在刷新"));
	}

	@Test
	public void pointsRecordsShowPointsAndEmptyExpense() {
		String token = user(true, true, 1000);
		pay("yeepayInvestFromANDROID", ApiRequestBuilder.buildTenderQuery(token, 1000, "1001", 0, 1000, 0));
		RecordActivity a = records(token, 2);
		ListView income = (ListView) a.findViewById(R.id.income_listview_id);
		TestSupport.idleUntil(() -> count(income) == 1);
		assertEquals("积分记录", text(a, R.id.title_text_name));
		// Investing 1000 earned 10 points, the only income row, while the expense side shows its
		// empty text.
		assertEquals("10", text(a, R.id.my_points_value_text));
		assertEquals(View.VISIBLE, a.findViewById(R.id.record_expense_textview).getVisibility());
	}

	@After
	public void noUpdate() {
		// Sets the server version back to 1.0 after each test, since the about test raises it to
		// 2.0.
		TestSupport.server().setVersion("1.0", "http://www.service.example:8882/download/eprofit.apk");
	}

	/**
	 * Builds the safety centre, waits until the bank row shows card and checks the YeePay row; the
	 * controller is returned so a test can pause and resume it.
	 */
	private static ActivityController<SafetyCenterActivity> safety(String card, String certified) {
		ActivityController<SafetyCenterActivity> c = Robolectric.buildActivity(SafetyCenterActivity.class).setup();
		TestSupport.idleUntil(() -> text(c.get(), R.id.iv_safety_bank).equals(card));
		assertEquals(certified, text(c.get(), R.id.iv_safety_yeepay));
		return c;
	}

	private static String tap(SafetyCenterActivity a, int id) {
		a.findViewById(id).performClick();
		// Gives the class name of the screen the click started, or null when it started none.
		return started(a);
	}

	@Test
	public void safetyCentreCardRowChoosesYeepayAccountBindOrBoundCard() {
		SafetyCenterActivity out = Robolectric.buildActivity(SafetyCenterActivity.class).setup().get();
		// Before any user is made in this test, the card row asks for login.
		assertEquals(LoginActivity.class.getName(), tap(out, R.id.rl_safety_verifybankcard));
		user(false, false, 0);
		SafetyCenterActivity none = safety("未绑定", "未认证").get();
		// Without a YeePay account, both rows lead to the account registration.
		assertEquals(EbaoRegisterActivty.class.getName(), tap(none, R.id.rl_safety_verifybankcard));
		assertEquals(EbaoRegisterActivty.class.getName(), tap(none, R.id.rl_safety_binding));
		user(true, false, 0);
		SafetyCenterActivity certified = safety("未绑定", "已认证").get();
		assertEquals(BindCardActivity.class.getName(), tap(certified, R.id.rl_safety_verifybankcard));
		// Once the account is certified, the binding row starts nothing.
		assertNull(tap(certified, R.id.rl_safety_binding));

		String token = user(true, true, 0);
		ActivityController<SafetyCenterActivity> c = safety("已绑定", "已认证");
		// The card is unbound on the server while the screen is open; the screen shows the change
		// only once it resumes.
		call("yeepayUnbindcardWithANDROID", ApiRequestBuilder.buildTokenCheckQuery(token));
		c.pause().resume(); // back on the screen, the state is read again
		TestSupport.idleUntil(() -> text(c.get(), R.id.iv_safety_bank).equals("解绑中"));
		c.get().findViewById(R.id.rl_safety_verifybankcard).performClick();
		Intent card = shadowOf(c.get()).getNextStartedActivity();
		assertEquals(AlrelayBindCardActivity.class.getName(), card.getComponent().getClassName());
		// statecard 3 passes the unbinding state on to the bound-card screen.
		assertEquals("3", card.getStringExtra("statecard"));
	}

	@Test
	public void settingsRowsOpenTheirScreensAndLogoutEndsTheSession() {
		String token = user(false, false, 0);
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("设置", text(s, R.id.tv_title));
		s.findViewById(R.id.rl_setting_safety_center).performClick();
		assertEquals(SafetyCenterActivity.class.getName(), started(s));
		s.findViewById(R.id.rl_setting_about_us).performClick();
		assertEquals(AboutUsActivity.class.getName(), started(s));
		s.findViewById(R.id.btn_setting_logout).performClick();
		TestSupport.idleUntil(s::isFinishing);
		// Logout returns result 1 and clears the stored token, and the server then refuses the old
		// token with statusCode 403.
		assertEquals(1, shadowOf(s).getResultCode());
		assertNull(PrefsUtils.getToken(s));
		assertEquals(403, call("myAccountFromANDROID", ApiRequestBuilder.buildTokenQuery(token)).optInt("statusCode"));
	}

	@Test
	public void aboutChecksVersionOffersUpdateConfirmsCallAndShowsCompany() {
		AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		a.findViewById(R.id.rl_check_update).performClick();
		// At version 1.0 the check reports that the app is current.
		TestSupport.idleUntil(() -> "当前已是最新版本".equals(toast()));
		// A newer version with a new APK link makes the next check offer the update dialog.
		TestSupport.server().setVersion("2.0", "http://www.service.example:8882/download/new.apk");
		a.findViewById(R.id.rl_check_update).performClick();
		TestSupport.idleUntil(() -> dialog("发现新版本，是否更新") != null);
		click("发现新版本，是否更新", "更新");
		Intent update = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, update.getAction());
		// The update button hands the APK link to an ACTION_VIEW intent.
		assertEquals("http://www.service.example:8882/download/new.apk", update.getDataString());

		a.findViewById(R.id.rl_tell).performClick();
		click("是否拨打客服电话？", "拨打");
		Intent call = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// Confirming the call dials the support number with ACTION_CALL.
		assertEquals("tel://4000000000", call.getDataString());

		a.findViewById(R.id.rl_see_us).performClick();
		assertEquals(AboutSeeUsActivity.class.getName(), started(a));
		AboutSeeUsActivity see = Robolectric.buildActivity(AboutSeeUsActivity.class).setup().get();
		assertTrue(text(see, R.id.tv_content).contains("Example Co.(e收益）"));
		see.findViewById(R.id.iv_see_us_back).performClick();
		assertTrue(see.isFinishing());
		// onKeyDown is called directly with the shared back event.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertTrue(a.isFinishing());
	}

	@Test
	public void bannerPageLoadsItsLinkShowsPageTitleAndKeepsLinksInside() {
		String link = "http://www.service.example:8882/pages/banner1.html";
		WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class,
				new Intent().putExtra("webview", link).putExtra("pager", "0")).setup().get();
		WebView web = (WebView) w.findViewById(R.id.webview_webview);
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
		// The page title from the chrome client replaces the screen's title.
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "活动详情");
		assertEquals("活动详情", text(w, R.id.title_text_content));
		// Links inside the page return true and load in the same WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link + "?p=2"));
		assertEquals(link + "?p=2", shadowOf(web).getLastLoadedUrl());
		// Keys other than back leave the screen open.
		w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertFalse(w.isFinishing());
		w.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertTrue(w.isFinishing());

		// TestActivity is built directly; its screen text contains 测试.
		TestActivity t = Robolectric.buildActivity(TestActivity.class).setup().get(); // started by its intent
		assertTrue(TestSupport.screenText(t.getWindow().getDecorView()).contains("测试"));
	}
}
