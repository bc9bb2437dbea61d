/*
 * Drives the investment order screen against the test server, from entering an amount up to the
 * payment, recharge or binding screen it starts. order opens it and waits for its buy info, and
 * type, pickCoupon and submit are the steps each test chains. submit waits for either a started
 * activity or a MessageDialog, so a null result means a dialog stopped the order and the test then
 * reads it. The tests cover amount and points rules, coupon tiers, a balance shortfall and the
 * new-person trial order.
 */
package com.zenbetra.eprofit.invest;

import static com.zenbetra.eprofit.invest.Invests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;
import com.zenbetra.eprofit.*;
import com.zenbetra.eprofit.activity.*;
import com.zenbetra.eprofit.domain.ProductBuyBean;
import com.zenbetra.eprofit.widget.dialog.MessageDialog;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import java.util.Arrays;

/** The invest order (InvestCommitActivity, buyProductFromANDROID) up to the payment page it opens. */
@RunWith(RobolectricTestRunner.class)
public class InvestOrderTest {

	/** Opens the order as the product screens do (bundle "data", "new_person"), with its buy info loaded. */
	static InvestCommitActivity order(String productId, boolean newPerson) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestCommitActivity.class);
		intent.putExtra("data", Invests.product(productId));
		intent.putExtra("new_person", newPerson);
		InvestCommitActivity a = Robolectric.buildActivity(InvestCommitActivity.class, intent).setup().get();
		// buyInfo is set once the product's buy information has arrived; the tests read its fields
		// and what it puts on screen.
		TestSupport.idleUntil(() -> ReflectionHelpers.getField(a, "buyInfo") != null);
		return a;
	}

	static void type(InvestCommitActivity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	static void pickCoupon(InvestCommitActivity a, int row) {
		a.findViewById(R.id.rl_coupon_row).performClick();
		ListView list = (ListView) a.findViewById(R.id.rv_coupon);
		// performItemClick runs the list's item listener with the row's view and position, as a
		// tap would.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
	}

	/** Clicks 我要投资; answers the screen it opens after the account check, or null for a dialog. */
	static Intent submit(InvestCommitActivity a) {
		a.findViewById(R.id.btn_invest).performClick();
		// peek leaves the intent queued, so getNextStartedActivity below still returns it; in the
		// dialog case it returns null.
		TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null
				|| ShadowDialog.getLatestDialog() instanceof MessageDialog);
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void orderChecksAmountAndPointsAndShowsBalanceAndProfit() {
		signIn(READER);
		InvestCommitActivity a = order("1001", false);
		assertEquals("房融宝A-1", text(a, R.id.productname_tv));
		assertEquals("可用余额：5000.00元", text(a, R.id.tv_finallyavailmoney));
		assertEquals("可用积分：12000积分", text(a, R.id.tv_finallyintegral));
		assertEquals("最大积分限制为: 5000积分", text(a, R.id.tv_integrel));
		// Each pair is an amount and its error: below the minimum, above the maximum, and 1550,
		// which is off the step.
		String[][] rules = {{"500", "您输入的金额低于起投金额"}, {"200100", "您输入的金额超出最高限额"},
				{"1550", "请按照正确的递增金额进行递增"}};
		for (String[] rule : rules) {
			type(a, R.id.et_investmoney, rule[0]);
			assertEquals(rule[1], text(a, R.id.tv_error));
		}
		// The last amount, 1550, is still invalid, so points typed now are refused with a toast.
		type(a, R.id.et_integral, "100");
		assertEquals("请先输入正确的购买金额!", ShadowToast.getTextOfLatestToast());
		type(a, R.id.et_investmoney, "");
		a.findViewById(R.id.btn_invest).performClick();
		assertEquals("您输入的金额不能为空!", ShadowToast.getTextOfLatestToast());
		// The toast is reset so that a repeat of the same text proves the "." input was refused
		// too.
		ShadowToast.reset();
		type(a, R.id.et_investmoney, ".");
		a.findViewById(R.id.btn_invest).performClick();
		assertEquals("您输入的金额不能为空!", ShadowToast.getTextOfLatestToast());
		// Profit: 8% a year for the days from the day after purchase to repayment (10 + 90, or 99
		// when the server started the day before).
		type(a, R.id.et_investmoney, "1500");
		// 1500 × 8% × 100 / 365 gives 32.88 and 1500 × 8% × 99 / 365 gives 32.55, the two values
		// accepted.
		assertTrue(Arrays.asList("预计收益:32.88元", "预计收益:32.55元").contains(text(a, R.id.tv_forecastprofit)));
		assertEquals("", text(a, R.id.tv_error));
		// With 12000 points held and a limit of 5000: 13000 is more than held, 6000 is over the
		// limit, and 2000 takes 20.0 off, 100 points to one yuan. Clearing the field brings back
		// the limit text.
		rules = new String[][] {{"13000", "您的积分余额不足"}, {"6000", "您输入的积分过多,最大积分限制为: 5000积分"},
				{"2000", "冲抵现金20.0元  "}, {"", "最大积分限制为: 5000积分"}};
		for (String[] rule : rules) {
			type(a, R.id.et_integral, rule[0]);
			assertEquals(rule[1], text(a, R.id.tv_integrel));
		}

		InvestCommitActivity b = order("2001", false);
		ProductBuyBean info = ReflectionHelpers.getField(b, "buyInfo");
		// info.plus holds what is left to invest in product 2001, so 100 above it must be refused.
		type(b, R.id.et_investmoney, String.valueOf(Long.parseLong(info.plus) + 100));
		assertEquals("您输入的金额超出剩余可投", text(b, R.id.tv_error));
		// 变现宝A has no points limit: 12000 points (120元) are more than 100元 and are cleared.
		InvestCommitActivity c = order("4001", false);
		// No limit text is shown for this product.
		assertEquals("", text(c, R.id.tv_integrel));
		type(c, R.id.et_investmoney, "100");
		type(c, R.id.et_integral, "12000");
		assertEquals("", text(c, R.id.et_integral));
	}

	@Test
	public void couponOfTheAmountsTierLowersTheCharge() {
		signIn(READER);
		InvestCommitActivity a = order("1001", false);
		// The amount decides which coupon tiers are offered.
		type(a, R.id.et_investmoney, "5000");
		a.findViewById(R.id.rl_coupon_row).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl_coupon_overlay_panel).getVisibility());
		// Up to 5000 the coupons up to 50 show; the 100 one between them is hidden.
		ListView list = (ListView) a.findViewById(R.id.rv_coupon);
		String[] names = {"暂不使用优惠券", "10元抵扣券", "50元抵扣券"};
		assertEquals(3, list.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], text(list.getAdapter().getView(i, null, list), R.id.coupon_name));
		}
		// Picking row 2 puts that coupon in the hint and closes the panel.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 0);
		assertEquals("50元抵扣券", text(a, R.id.tv_profit_hint));
		assertEquals(View.GONE, a.findViewById(R.id.rl_coupon_overlay_panel).getVisibility());
		// Changing the amount drops the chosen coupon, so the hint goes back to the prompt.
		type(a, R.id.et_investmoney, "4000");
		assertEquals("选择优惠券", text(a, R.id.tv_profit_hint));
		// Row 1 is the 10 yuan coupon at 4000.
		pickCoupon(a, 1);

		Intent pay = submit(a);
		assertEquals(BuyWebViewActivity.class.getName(), pay.getComponent().getClassName());
		// money is the amount typed; invest_money is 4000 minus the 10 yuan coupon, 3990.
		assertEquals("4000.0", pay.getStringExtra("money"));
		assertEquals("3990.0", pay.getStringExtra("invest_money"));
	}

	@Test
	public void balanceShortOfTheAmountLeadsToRecharge() {
		signIn(READER);
		InvestCommitActivity a = order("1001", false);
		type(a, R.id.et_investmoney, "6000");
		// 6000 is above the 5000 balance, so the account check stops on a dialog and starts
		// nothing.
		assertNull(submit(a));
		assertTrue(dialogText().contains("余额不足，请充值"));
		clickDialog("充值");
		Intent recharge = shadowOf(a).getNextStartedActivity();
		assertEquals(EbaoOperateActivity.class.getName(), recharge.getComponent().getClassName());
		// The recharge screen gets from = 1 and the available balance of 5000.
		assertEquals(1, recharge.getExtras().getInt("from"));
		assertEquals(5000.0, recharge.getExtras().getDouble("avail"), 0);
		// The 充值 button beside the balance opens the same screen.
		a.findViewById(R.id.btn_confirm).performClick();
		TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(5000.0, shadowOf(a).getNextStartedActivity().getExtras().getDouble("avail"), 0);
	}

	@Test
	public void newPersonProductInvestsTheTrialCouponOnceYeepayIsOpen() {
		String token = newAccount();
		// Opened as a new-person order, the tab row is hidden and the 5000 trial money and its
		// profit are shown instead.
		InvestCommitActivity a = order("5001", true);
		assertEquals(View.GONE, a.findViewById(R.id.ll_tab_newman).getVisibility());
		assertEquals("投资体验金：5000.00元", text(a, R.id.tv_trail_money));
		assertTrue(text(a, R.id.tv_trail_profit).matches("预计收益：\\d+\\.\\d+元"));
		// The new account stops on the binding dialog, whose 绑定 button starts EbaoRegisterActivty.
		assertNull(submit(a));
		assertTrue(dialogText().contains("您还没有绑定易宝"));
		clickDialog("绑定");
		assertEquals(EbaoRegisterActivty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		fund(token, 0);
		// After fund(token, 0) the same submit passes the account check and starts the payment
		// screen for the 5000 trial.
		Intent pay = submit(a);
		assertTrue(pay.getBooleanExtra("is_newperson", false));
		assertEquals("5000.0", pay.getStringExtra("money"));
		// markPaid completes this buy_url on the test server; after it, one coupon and one
		// investment are counted for the token.
		TestSupport.server().markPaid(pay.getStringExtra("buy_url"));
		assertEquals(1, total(token, "usercouponFromANDROID", 3));
		assertEquals(1, total(token, "userInvestManagerFromANDROID", 1));
	}
}
