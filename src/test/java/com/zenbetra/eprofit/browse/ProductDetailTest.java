/*
 * Exercises the product summary (ProductBaseDetial) and detail (ProductDetailActivity) screens
 * under Robolectric, comparing them with the server's figures fetched through Browse. Screens are
 * built from an intent carrying either a product bean or a product id, and the detail screen is
 * reached by clicking the summary's row and replaying the captured for-result intent. Login and
 * the return from the detail are simulated by capturing started intents and feeding results back
 * with receiveResult. Button text, enabled state, star tags, toasts and WebView contents are the
 * observed outcomes.
 */
package com.zenbetra.eprofit.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.LoginActivity;
import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.activity.ProductDetailActivity;
import com.zenbetra.eprofit.domain.InvestPersonRecode;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The product summary (ProductBaseDetial) and detail (ProductDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

	@Before
	public void setUp() {
		Browse.reset();
	}

	/**
	 * Either extra may be null: with a bean the summary shows it directly, with only an id it
	 * loads the product itself, as the closed and missing products show.
	 */
	private static ProductBaseDetial summary(ProductDetailContentBean data, String productId) {
		Intent i = new Intent().putExtra("data", data).putExtra("product_id", productId);
		return Robolectric.buildActivity(ProductBaseDetial.class, i).setup().get();
	}

	/** The detail screen, opened from the summary's 项目详情 row. */
	private static ProductDetailActivity detail(ProductBaseDetial summary) {
		summary.findViewById(R.id.layout_gonggao).performClick();
		ShadowActivity.IntentForResult next = shadowOf(summary).getNextStartedActivityForResult();
		// The for-result start also sits in the plain started-activity queue, so it is drained
		// here; otherwise a later getNextStartedActivity on the summary, such as the refused
		// case's assertNull, would see it.
		shadowOf(summary).getNextStartedActivity();
		return Robolectric.buildActivity(ProductDetailActivity.class, next.intent).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps invest as a visitor, logs in on the LoginActivity it opens for result, and hands the result back. */
	private static void logInFrom(Activity a) {
		a.findViewById(R.id.btn_invest).performClick();
		ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals("0", login.intent.getStringExtra("loginstatus"));
		// receiveResult below answers this same intent, so request code 4 and loginstatus "0" are
		// what the calling screen gets back.
		assertEquals(4, login.requestCode);
		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
		((EditText) screen.findViewById(R.id.username_input)).setText(Browse.newAccount());
		((EditText) screen.findViewById(R.id.password_input)).setText("abc123");
		screen.findViewById(R.id.login_button).performClick();
		// The login screen finishes itself once the server accepts the account, so its result code
		// is read only then.
		TestSupport.idleUntil(screen::isFinishing);
		// The result carries only the code, with null data.
		shadowOf(a).receiveResult(login.intent, shadowOf(screen).getResultCode(), null);
	}

	private static int records(ListView list) {
		int n = 0;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Only InvestPersonRecode items are counted, so any other kind of item the adapter
			// returns does not inflate the five-per-page check.
			n += list.getAdapter().getItem(i) instanceof InvestPersonRecode ? 1 : 0;
		}
		return n;
	}

	@Test
	public void summaryShowsTheFiguresAndLogsAVisitorInForResult() {
		ProductDetailContentBean p = Browse.detail("1001", null);
		ProductBaseDetial s = summary(p, null);
		String[] shown = {text(s, R.id.actionbar_title), text(s, R.id.tv_year_rate), text(s, R.id.tv_expect_time),
				text(s, R.id.tv_remain_all_money), text(s, R.id.tv_plus), text(s, R.id.tv_origin_money), text(s, R.id.tv_plus_money)};
		String[] figures = {p.productname, p.expectyield, p.deadline, Double.parseDouble(p.issueamount) / 10000 + "", p.plus, p.originmoney, p.plusmoney};
		// One joined comparison checks all seven fields and shows every mismatch at once;
		// issueamount is shown in ten-thousands, e.g. "500000" becomes 500000 / 10000 = 50.0,
		// printed "50.0".
		assertEquals(String.join(",", figures), String.join(",", shown));
		// Either 9 or 10 whole days is accepted, followed by hours and minutes.
		assertTrue(text(s, R.id.tv_remain_time).matches("(9|10)天\\d+时\\d+分"));
		assertEquals("请先登录", text(s, R.id.btn_invest));
		s.findViewById(R.id.iv_store).performClick();
		// As a visitor the star does not toggle; it shows the same 请先登录 toast as the button.
		Browse.waitToast("请先登录");

		logInFrom(s);
		// The button text changes only after the result is handled, so it is polled; a fresh
		// account has no favourite yet, hence the unstore tag.
		TestSupport.idleUntil(() -> "立即投资".equals(text(s, R.id.btn_invest)));
		assertEquals("unstore", s.findViewById(R.id.iv_store).getTag());
	}

	@Test
	public void investButtonStatesOrderClosedAndNewPersonProducts() {
		String token = Browse.logIn(Browse.newAccount());
		// closed: the status on a disabled button, no star, on both screens
		for (String id : new String[] {"1101", "1102", "1103"}) {
			ProductBaseDetial closed = summary(null, id);
			// Closed products are opened by id only, and the expected text comes from the server's
			// investStatus for the logged-in token.
			String status = Browse.detail(id, token).investStatus;
			TestSupport.idleUntil(() -> status.equals(text(closed, R.id.btn_invest)));
			ProductDetailActivity detail = detail(closed);
			assertEquals(status, text(detail, R.id.btn_invest));
			assertFalse(closed.findViewById(R.id.btn_invest).isEnabled() || detail.findViewById(R.id.btn_invest).isEnabled());
			// Visibilities are ANDed bitwise: GONE is 8, INVISIBLE 4 and VISIBLE 0, so the result
			// equals GONE only when both stars are GONE.
			assertEquals(View.GONE, closed.findViewById(R.id.iv_store).getVisibility() & detail.findViewById(R.id.right_store).getVisibility());
		}
		// open: 立即投资 opens the order
		ProductBaseDetial summary = summary(Browse.detail("1002", token), null);
		assertEquals("立即投资", text(summary, R.id.btn_invest));
		summary.findViewById(R.id.btn_invest).performClick();
		Intent order = shadowOf(summary).getNextStartedActivity();
		// getShortClassName gives ".activity.InvestCommitActivity" for a class under the app
		// package; stripping ".activity." leaves the bare name.
		assertEquals("InvestCommitActivity", order.getComponent().getShortClassName().replace(".activity.", ""));
		// With a default of true, a missing extra fails, so the order must carry new_person false
		// explicitly.
		assertFalse(order.getBooleanExtra("new_person", true));

		// the new-person product with the new account's coupon: no star, an order in new-person mode
		ProductBaseDetial newPerson = summary(Browse.detail("5001", token), null);
		assertEquals(View.GONE, newPerson.findViewById(R.id.iv_store).getVisibility());
		newPerson.findViewById(R.id.btn_invest).performClick();
		// Here the default is false, so only an explicit true passes.
		assertTrue(shadowOf(newPerson).getNextStartedActivity().getBooleanExtra("new_person", false));

		// an account without one is refused on both screens
		ProductBaseDetial refused = summary(Browse.detail("5001", Browse.logIn("13800000001")), null);
		refused.findViewById(R.id.btn_invest).performClick();
		Browse.waitToast("您没有新手券");
		// A refusal starts nothing, checked on both screens.
		assertNull(shadowOf(refused).getNextStartedActivity());
		ProductDetailActivity detail = detail(refused);
		// Clearing the toast record keeps the second wait from being met by the summary's
		// identical toast.
		ShadowToast.reset();
		detail.findViewById(R.id.btn_invest).performClick();
		Browse.waitToast("您没有新手券");
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void summaryByIdWithoutAProductClosesWithAMessage() {
		ProductBaseDetial gone = summary(null, "9999");
		Browse.waitToast("获取数据失败");
		assertTrue(gone.isFinishing());
		// A one-element array lets the lambda run offline hand out the activity it builds.
		ProductBaseDetial[] unreached = new ProductBaseDetial[1];
		TestSupport.offline(() -> unreached[0] = summary(null, "1001"));
		assertTrue(unreached[0].isFinishing());
	}

	@Test
	public void detailTabsShowIntroHintAndThePagedInvestors() {
		ProductDetailContentBean p = Browse.detail("1001", null);
		ProductDetailActivity d = detail(summary(p, null));
		String[] shown = {text(d, R.id.common_title_text), text(d, R.id.tv_expected_yield), text(d, R.id.tv_deadline),
				text(d, R.id.tv_remain_amount), text(d, R.id.tv_plus)};
		String[] figures = {p.productname, p.expectyield, p.deadline, Double.parseDouble(p.issueamount) / 10000.0 + "", p.plus};
		assertEquals(String.join(",", figures), String.join(",", shown));
		WebView web = (WebView) d.findViewById(R.id.wv_detail);
		// The introduction is loaded as HTML data, not by URL, and the tabs swap the loaded data
		// between hint and introduce.
		assertEquals(p.introduce, shadowOf(web).getLastLoadData().data);
		d.findViewById(R.id.ll_tab_invest_hint).performClick();
		assertEquals(p.hint, shadowOf(web).getLastLoadData().data);
		d.findViewById(R.id.ll_tab_introduce).performClick();
		assertEquals(p.introduce, shadowOf(web).getLastLoadData().data);

		// investors, five a page, until there are no more
		d.findViewById(R.id.ll_tab_invest).performClick();
		assertEquals(View.VISIBLE, d.findViewById(R.id.rl_invest_record).getVisibility());
		assertEquals(View.GONE, d.findViewById(R.id.detailScroll).getVisibility());
		ListView list = (ListView) d.findViewById(R.id.lv_invest_record);
		TestSupport.idleUntil(() -> list.getAdapter() != null && records(list) == 5);
		int total = Integer.parseInt(text(d, R.id.tv_invest_count));
		// The shown total must equal the total the server reports for page 1 of the same five-row
		// query.
		assertEquals(Browse.call("productInvestListWithANDROID", "productid=1001&page=1&rows=5").optJSONArray("content").optJSONObject(0).optInt("total"), total);
		// without the network: a message, and load-more still works after it
		TestSupport.offline(() -> Browse.loadMore(list));
		assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
		// Each round waits for the count to grow before loading again, so one page is requested at
		// a time until every reported record is shown.
		while (records(list) < total) {
			int before = records(list);
			Browse.loadMore(list);
			TestSupport.idleUntil(() -> records(list) > before);
		}
		// One more load past the end shows 没有更多数据 and adds nothing.
		Browse.loadMore(list);
		Browse.waitToast("没有更多数据");
		assertEquals(total, records(list));
	}

	/** Hands the detail screen's result back to the summary. */
	private static void back(ProductBaseDetial summary, ProductDetailActivity detail) {
		// Replays the detail's result code and intent to the summary as if it had started the
		// detail for result.
		shadowOf(summary).receiveResult(new Intent(summary, ProductDetailActivity.class), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
	}

	@Test
	public void loginFromTheDetailThenFavouritesFromBothScreens() {
		ProductBaseDetial summary = summary(Browse.detail("1002", null), null);
		ProductDetailActivity detail = detail(summary);
		assertEquals("请先登录", text(detail, R.id.btn_invest));
		logInFrom(detail);
		TestSupport.idleUntil(() -> "立即投资".equals(text(detail, R.id.btn_invest)));
		back(summary, detail);
		assertEquals("立即投资", text(summary, R.id.btn_invest));
		// The token saved by the login on the detail is used to check favourites directly on the
		// server.
		String token = PrefsUtils.getToken(detail);
		View star = summary.findViewById(R.id.iv_store);
		View detailStar = detail.findViewById(R.id.right_store);
		assertEquals("unstore", star.getTag());
		assertEquals("unstore", detailStar.getTag());

		// added on the detail, which tells the summary; removed and added again on the summary
		detailStar.performClick();
		Browse.waitToast("收藏成功");
		// Favouriting on the detail reaches the server at once; the summary's star changes only
		// after the result is handed back.
		assertTrue(Browse.isFavourite(token, "1002"));
		back(summary, detail);
		assertEquals("store", star.getTag());
		star.performClick();
		Browse.waitToast("取消收藏");
		assertFalse("store".equals(star.getTag()) || Browse.isFavourite(token, "1002"));
		// Cleared so the wait for 收藏成功 cannot be met by the detail's earlier toast.
		ShadowToast.reset();
		star.performClick();
		Browse.waitToast("收藏成功");
		assertTrue("store".equals(star.getTag()) && Browse.isFavourite(token, "1002"));
	}
}
