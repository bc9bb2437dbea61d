/*
 * Tests PurchaseActivity, which takes the total and the product detail from its extras, shows the
 * product, lets points lower the price and then pays in its own WebView. purchase() builds the
 * screen and waits for the points panel; points() types a value, runs the main looper and returns
 * the latest toast. The tests check the price arithmetic, the balance and points the server
 * reports once the URL is marked paid, and each points check that blocks the submit.
 */
package com.zenbetra.eprofit.invest;

import static com.zenbetra.eprofit.invest.Invests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import com.zenbetra.eprofit.*;
import com.zenbetra.eprofit.activity.PurchaseActivity;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

/** Inline purchase (PurchaseActivity); nothing starts it, so it gets its intent with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	/** The purchase of total元 of 房融宝A-1 with the points box ticked, the account's points loaded. */
	static PurchaseActivity purchase(double total) {
		// mTotalMoney goes in as a double and PdcBean as the serialized product detail, both in
		// one bundle added to the intent's extras.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class);
		Bundle bundle = new Bundle();
		bundle.putDouble("mTotalMoney", total);
		bundle.putSerializable("PdcBean", product("1001"));
		PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class, intent.putExtras(bundle)).setup().get();
		// The points panel becomes visible only after the account's points arrive, so the box is
		// ticked after the wait.
		TestSupport.idleUntil(() -> a.findViewById(R.id.points_exchange_layout).getVisibility() == View.VISIBLE);
		((CheckBox) a.findViewById(R.id.points_agree_checkbox)).setChecked(true);
		return a;
	}

	static String points(PurchaseActivity a, String s, boolean submit) {
		((EditText) a.findViewById(R.id.pay_point_input)).setText(s);
		// Running the looper lets the text change recompute the price before the optional click.
		shadowOf(Looper.getMainLooper()).idle();
		if (submit) {
			a.findViewById(R.id.button_invest).performClick();
		}
		// This is the latest toast, which may come from an earlier call if this one raised none.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void purchaseWithPointsPaysInItsOwnWebView() throws Exception {
		String token = signIn(PAYER);
		JSONObject before = account(token);
		int invests = total(token, "userInvestManagerFromANDROID", 1);
		PurchaseActivity a = purchase(2000);
		assertEquals("房融宝A-1", text(a, R.id.payinfo_name_value_text));
		assertEquals("8.0%", text(a, R.id.payinfo_rate_value_text));
		assertTrue(text(a, R.id.payinfo_end_date_text).matches("购买结束时间：\\d{4}年\\d{2}月\\d{2}日"));
		assertEquals(before.getString("point"), text(a, R.id.pay_price_text));
		assertEquals("￥2000.0元", text(a, R.id.pay_money_value_text));
		points(a, "1000", true);
		// 1000 points take 10元 off, so 2000 becomes 1990, the same 100 points per 元 as on the
		// order screen.
		assertEquals("￥1990.0元", text(a, R.id.pay_money_value_text));
		// Submitting hides the form and loads the investment URL into this screen's own WebView
		// instead of starting another screen.
		assertEquals(View.GONE, a.findViewById(R.id.purchase_main).getVisibility());
		WebView web = (WebView) a.findViewById(R.id.payweb_web);
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url.contains("/yeepayInvestFromANDROID?reqData="));
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		// The loading mask stays up until onPageFinished.
		assertEquals(View.GONE, a.findViewById(R.id.loading_mask_layout).getVisibility());

		TestSupport.server().markPaid(url);
		// After markPaid the e收益 title is the cue; the account then shows 1990 spent and 20 points
		// earned.
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "e收益");
		JSONObject after = account(token);
		assertEquals(before.getDouble("avail") - 1990, after.getDouble("avail"), 0.001);
		assertEquals(before.getInt("point") - 1000 + 20, after.getInt("point"));
		assertEquals(invests + 1, total(token, "userInvestManagerFromANDROID", 1));
	}

	@Test
	public void pointsChecksBeforeThePurchaseIsSent() {
		signIn(PAYER);
		PurchaseActivity a = purchase(2000);
		// Each bad value gets its own toast and the form stays up: empty, zero, more than the
		// balance, and 5500, which is over the usage limit for a 2000元 order.
		assertEquals("积分不能为空", points(a, "", true));
		assertEquals("您输入的积分不能为0", points(a, "0", true));
		assertEquals("您的积分余额不足", points(a, "100000", true));
		assertEquals("您使用的积分超过了积分使用额度", points(a, "5500", true));
		assertEquals(View.VISIBLE, a.findViewById(R.id.purchase_main).getVisibility());
		((CheckBox) a.findViewById(R.id.points_agree_checkbox)).setChecked(false);
		shadowOf(Looper.getMainLooper()).idle();
		// Unticking the box drops the points discount, and the price goes back to the full 2000.
		assertEquals("￥2000.0元", text(a, R.id.pay_money_value_text));
		// With a 10元 total, 1100 points are worth 11元, more than the price; this toast comes while
		// typing, with no submit.
		assertEquals("您输入的积分过多", points(purchase(10), "1100", false));

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class);
		Robolectric.buildActivity(PurchaseActivity.class, intent.putExtra("PdcBean", product("1001"))).setup();
		// With no mTotalMoney extra the screen shows 数据错误.
		assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
	}
}
