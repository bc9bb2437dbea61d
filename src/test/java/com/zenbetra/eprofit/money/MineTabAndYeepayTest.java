/*
 * Tests the Mine tab of MainActivity and the YeePay screens it opens: real-name registration, card
 * binding and unbinding, recharge and withdrawal. Each operation is submitted on its screen and
 * checked to load the expected YeePay URL into that screen's WebView. It is then settled through
 * payAndReturn and verified both on screen and by reading the balance or bank-card state back from
 * the server. The tab tests share one MainActivity per test through main and mine, and show() must
 * run before shown, labelled or tap, since it builds the activity and waits for the fragment's
 * data.
 */
package com.zenbetra.eprofit.money;

import static com.zenbetra.eprofit.money.Money.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.TestSupport;
import com.zenbetra.eprofit.activity.*;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.*;
import com.zenbetra.eprofit.fragment.MineFragment;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;

/** The Mine tab and its YeePay operations: real-name account, bank card, recharge and withdraw, each paid at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabAndYeepayTest {
	/**
	 * Built by the first show() call and reused by later ones in the same test; null before that.
	 */
	private MainActivity main;
	private MineFragment mine;

	@Before
	public void setUp() {
		reset();
	}

	private static double avail(String token) {
		// The token alone is the query; used to confirm the balance after a payment.
		return bean("myAccountFromANDROID", token).optDouble("avail");
	}

	/**
	 * Answers one field of the server's bank-card check, such as binding or bankcardverfy, as a
	 * string.
	 */
	private static String safety(String token, String key) {
		return bean("userRiskyandbankcardverfyFromANDROID", token).optString(key);
	}

	@Test
	public void realNameChecksNameAndIdThenOpensAccountOncePaid() {
		String token = user(false, false, 0);
		EbaoRegisterActivty a = Robolectric.buildActivity(EbaoRegisterActivty.class).setup().get();
		View send = a.findViewById(R.id.realname_send_button);
		send.performClick();
		assertEquals("请输入姓名", toast());
		((EditText) a.findViewById(R.id.realname_name_input)).setText("李四");
		EditText id = (EditText) a.findViewById(R.id.realname_id_number_input);
		// 17 digits is one short of an ID number, so it is rejected.
		id.setText("11010119900101123");
		send.performClick();
		assertEquals("请输入正确身份证号", toast());

		// 18 characters ending in X pass the check.
		id.setText("11010119900101123X");
		send.performClick();
		WebView web = (WebView) a.findViewById(R.id.realname_webview);
		// A valid submit hides the form and shows the WebView loading the registration URL.
		assertEquals(View.GONE, a.findViewById(R.id.realname_form_container).getVisibility());
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("/yeepayRegFromANDROID?"));
		// The server changes nothing until the page is paid: binding is 0 before and 1 after.
		assertEquals("0", safety(token, "binding"));
		payAndReturn(web);
		View done = a.findViewById(R.id.realname_submit_button);
		assertEquals(View.VISIBLE, done.getVisibility());
		assertEquals("1", safety(token, "binding"));
		done.performClick();
		// Result code 5 reports the finished registration to the caller.
		assertEquals(5, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	@Test
	public void bindCardOncePaidShowsBoundCardWithBankTailAndLogoThenUnbinds() {
		String token = user(true, false, 0);
		BindCardActivity b = Robolectric.buildActivity(BindCardActivity.class).setup().get();
		b.findViewById(R.id.bindCardButton).performClick();
		WebView web = (WebView) b.findViewById(R.id.bindWebView);
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("/yeepayBindcardFromANDROID?"));
		payAndReturn(web);
		TestSupport.idleUntil(b::isFinishing);
		Intent next = shadowOf(b).getNextStartedActivity();
		// The bind screen finishes and starts the bound-card screen with statecard 1.
		assertEquals("1", next.getStringExtra("statecard"));

		AlrelayBindCardActivity a = Robolectric.buildActivity(AlrelayBindCardActivity.class, next).setup().get();
		TestSupport.idleUntil(() -> text(a, R.id.bindButton).equals("已绑卡，点击解绑"));
		assertEquals("招商银行", text(a, R.id.bankNameView));
		// Only the card's last four digits are shown, and the rest is masked.
		assertEquals("****  ****  ****  5678", text(a, R.id.bankNoView));
		assertEquals("http://static.cardhost.example/banklogo/android/CMB.png",
				ReflectionHelpers.getField(a.findViewById(R.id.bankLogoView).getTag(), "model"));
		a.findViewById(R.id.bindButton).performClick();
		click("是否解绑", "确定");
		TestSupport.idleUntil(() -> text(a, R.id.stateView).equals("解绑中"));
		assertEquals("解绑成功", toast());
		assertEquals(View.GONE, a.findViewById(R.id.bindLayout).getVisibility());
		// The server then reports bankcardverfy 3, the same state the safety centre passes on as
		// statecard 3.
		assertEquals("3", safety(token, "bankcardverfy"));
	}

	private static EbaoOperateActivity form(Intent intent) {
		return Robolectric.buildActivity(EbaoOperateActivity.class, intent).setup().get();
	}

	/**
	 * Sets the amount and submits, returning the WebView even when a check blocked the submit, so
	 * its last URL can show that nothing loaded.
	 */
	private static WebView submit(EbaoOperateActivity a, String amount) {
		((EditText) a.findViewById(R.id.recharge_amount_input)).setText(amount);
		a.findViewById(R.id.recharge_submit).performClick();
		return (WebView) a.findViewById(R.id.recharge_webview);
	}

	@Test
	public void rechargeChecksAmountThenShowsNewBalanceAndTransactions() {
		String token = user(true, true, 1000);
		// from 1 opens the recharge form, and avail is the balance it shows to two decimals.
		EbaoOperateActivity a = form(new Intent().putExtra("from", 1).putExtra("avail", 1000.0));
		assertEquals("充值", text(a, R.id.action_left));
		assertEquals("1000.00", text(a, R.id.recharge_balance_text));
		WebView web = submit(a, "");
		assertEquals("金额不能为空", toast());
		// 12.345 has three decimals, one more than the two allowed.
		submit(a, "12.345");
		assertEquals("输入金额有误,只能是整数或小数，小数点后不能超过两位", toast());
		// Rejected amounts load nothing into the WebView.
		assertNull(shadowOf(web).getLastLoadedUrl());

		submit(a, "200.5");
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("/yeepayRechargeFromANDROID?"));
		// Loading the URL credits nothing; only payAndReturn does, 1000 + 200.5 = 1200.5.
		assertEquals(1000, avail(token), 0);
		payAndReturn(web);
		assertEquals(1200.5, avail(token), 0);
		assertTrue(dialog("充值成功").contains("充值金额：200.5元\n账户余额：1200.5元"));
		click("充值成功", "查看交易记录");
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(TransactionActivity.class.getName(), next.getComponent().getClassName());
		// from_ebao makes the transactions screen open on its YeePay tab.
		assertTrue(next.getBooleanExtra("from_ebao", false));
		assertTrue(a.isFinishing());
	}

	@Test
	public void withdrawChecksAmountAgainstBalanceThenShowsNewBalance() {
		String token = user(true, true, 1000);
		EbaoOperateActivity a = form(new Intent().putExtra("from", 0).putExtra("avail", 1000.0));
		assertEquals("提现", text(a, R.id.action_left));
		// Each pair is an amount and its toast: empty, a lone point, zero, and 1000.01, one cent
		// over the 1000 passed as avail.
		String[][] rules = {{"", "金额不能为空"}, {".", "输入金额有误,只能是整数或小数，小数点后不能超过两位"}, {"0", "请输入正确金额"}, {"1000.01", "您的余额不足"}};
		for (String[] r : rules) {
			submit(a, r[0]);
			assertEquals(r[1], toast());
		}
		WebView web = submit(a, "300");
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("/yeepayWithdrawFromANDROID?"));
		payAndReturn(web);
		// 1000 - 300 leaves 700.
		assertEquals(700, avail(token), 0);
		assertTrue(dialog("提现申请成功").contains("提现金额：300.0元\n账户余额：700.0元"));
		click("提现申请成功", "确定");
		assertTrue(a.isFinishing());
	}

	@Test
	public void rechargeFromInvestOrderShowsTheBalance() {
		user(true, true, 100);
		ProductDetailContentBean product = new BaseBean().parse(call("producNewtDetailFromANDROID",
				ApiRequestBuilder.buildProductIdQuery("1001")).toString()).getContent(ProductDetailContentBean.class);
		InvestCommitActivity o = Robolectric.buildActivity(InvestCommitActivity.class, new Intent()
				.putExtra("data", product).putExtra("new_person", false)).setup().get();
		// The order screen's buyInfo must be loaded before the amount is checked against the
		// balance.
		TestSupport.idleUntil(() -> ReflectionHelpers.getField(o, "buyInfo") != null);
		((EditText) o.findViewById(R.id.et_investmoney)).setText("2000");
		o.findViewById(R.id.btn_invest).performClick();
		// A balance of 100 is short of 2000, so the order offers a recharge instead of submitting.
		TestSupport.idleUntil(() -> dialog("余额不足，请充值") != null);
		click("余额不足，请充值", "充值");

		EbaoOperateActivity a = form(shadowOf(o).getNextStartedActivity());
		assertEquals("充值", text(a, R.id.action_left));
		// The recharge form gets the order screen's balance and shows it as 100.00.
		assertEquals("100.00", text(a, R.id.recharge_balance_text));
	}

	/** Shows the Mine tab (again); logged in, waits for the account and the bank-card state. */
	private void show(boolean loggedIn) {
		if (main == null) {
			main = Robolectric.buildActivity(MainActivity.class).setup().get();
			mine = ReflectionHelpers.getField(main, "thirdFragment");
		}
		// Leaving for the home tab and coming back makes the Mine tab load again; clearing
		// accountInfo and bankCardStatus first lets the wait see only fresh values.
		main.findViewById(R.id.relativelayout_home).performClick();
		MineFragment.accountInfo = null;
		ReflectionHelpers.setField(mine, "bankCardStatus", null);
		main.findViewById(R.id.relativelayout_third).performClick();
		// When logged out, only the fragment's view is awaited, as no account loads.
		TestSupport.idleUntil(() -> mine.getView() != null && (!loggedIn || MineFragment.accountInfo != null
				&& ReflectionHelpers.getField(mine, "bankCardStatus") != null));
		// Consumes any started screen so the next tap reads only what it started.
		shadowOf(main).getNextStartedActivity();
	}

	private String shown(int id) {
		return ((TextView) mine.getView().findViewById(id)).getText().toString();
	}

	/** A figure and the label under it. */
	private String labelled(int id) {
		// The parent holds the figure and its label, read together as lines.
		return TestSupport.screenText((View) mine.getView().findViewById(id).getParent());
	}

	private Intent tap(int id) {
		mine.getView().findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void loggedOutShowsNoAccountAndEveryRowAsksForLogin() {
		show(false);
		assertEquals("未登录", shown(R.id.userName));
		assertEquals("0元", shown(R.id.total_asset));
		assertEquals(View.INVISIBLE, mine.getView().findViewById(R.id.point).getVisibility());
		// When logged out, every row and button, the figures included, opens the login screen.
		for (int id : new int[]{R.id.userIv, R.id.btnTopup, R.id.btnWithdawal, R.id.allAccount, R.id.dingQiTouziTv,
				R.id.zhuanRangTouziTv, R.id.tiYanJinTv, R.id.shouCangJiaTv, R.id.xiTongSheZhiTv, R.id.available}) {
			assertEquals(LoginActivity.class.getName(), tap(id).getComponent().getClassName());
		}
	}

	@Test
	public void figuresShowAfterLoginAndRefreshThenEachRowOpensItsScreen() throws Exception {
		String token = user(true, true, 1000);
		show(true);
		JSONObject acc = bean("myAccountFromANDROID", token);
		assertEquals(acc.getString("username"), shown(R.id.userName));
		assertEquals(acc.getString("amount") + "元\n总资产(元)\n", labelled(R.id.available));
		assertEquals("1000.00元\n可用余额(元)\n", labelled(R.id.total_asset));
		// A new account has no points yet.
		assertEquals("0", shown(R.id.point));
		assertEquals("0.00元\n已赚取收益(元)\n", labelled(R.id.frozen));

		pay("yeepayRechargeFromANDROID", ApiRequestBuilder.buildInvestQuery(token, 250.5));
		// After a recharge of 250.5 the tab loads again and shows 1000 + 250.5 = 1250.50.
		show(true);
		assertEquals("1250.50元", shown(R.id.total_asset));

		Class<?>[] screens = {InvestManageActivity.class, MyCouponActivity.class, CollectActivity.class,
				SettingActivity.class, AllAccountActivity.class, TransactionActivity.class, RecordActivity.class};
		int[] rows = {R.id.dingQiTouziTv, R.id.tiYanJinTv, R.id.shouCangJiaTv, R.id.xiTongSheZhiTv, R.id.allAccount,
				R.id.zhuanRangTouziTv, R.id.available};
		for (int i = 0; i < rows.length; i++) {
			assertEquals(screens[i].getName(), tap(rows[i]).getComponent().getClassName());
		}
		// The money figure opens records with from 1 and the points figure with from 2, the
		// records screen's money and points modes.
		assertEquals(1, tap(R.id.available).getIntExtra("from", 0));
		assertEquals(2, tap(R.id.point).getIntExtra("from", 0));
		Intent topUp = tap(R.id.btnTopup);
		assertEquals(EbaoOperateActivity.class.getName(), topUp.getComponent().getClassName());
		// Top-up opens the YeePay form with from 1 and the current balance; withdraw uses from 0.
		assertEquals(1, topUp.getIntExtra("from", -1));
		assertEquals(1250.5, topUp.getDoubleExtra("avail", 0), 0);
		assertEquals(0, tap(R.id.btnWithdawal).getIntExtra("from", -1));
	}

	@Test
	public void topUpAndWithdrawAskForYeepayAccountFirst() throws Exception {
		user(false, false, 0);
		show(true);
		// Without a YeePay account, top-up starts nothing and shows a toast, while withdraw offers
		// the account dialog.
		assertNull(tap(R.id.btnTopup));
		assertEquals("请先绑定银行卡", toast());
		assertNull(tap(R.id.btnWithdawal));
		click("您还没有绑定易宝", "绑定");
		assertEquals(EbaoRegisterActivty.class.getName(), started(main));

		// A bound card (set at the stand-in) without a YeePay account: top-up asks for the account too.
		new URL("http://www.service.example:8882/standin/card?state=1&telphone="
				+ MineFragment.accountInfo.username).openStream().close();
		// With a card now bound on the server, keyed by the account's username, the tab loads
		// again so bankCardStatus is read afresh.
		show(true);
		// Even with a bound card, top-up without a YeePay account shows the account dialog, and
		// cancelling it starts nothing.
		assertNull(tap(R.id.btnTopup));
		click("您还没有绑定易宝", "取消");
		assertNull(started(main));
	}
}
