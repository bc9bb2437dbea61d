/*
 * Drives BuyWebViewActivity the way a WebView would: the test loads the order's payment page,
 * marks that URL paid on the server, then replays the page-finished, progress and title callbacks
 * so the result dialog appears. The first test checks the dialog's figures and then the balance,
 * points, coupon, investment and product figures the server reports. The second checks that the 完成
 * button sets the static finish flags of the product screens, and that back or a missing buy_url
 * finishes the screen.
 */
package com.zenbetra.eprofit.invest;

import static com.zenbetra.eprofit.invest.Invests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.*;
import com.zenbetra.eprofit.*;
import com.zenbetra.eprofit.activity.*;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.widget.dialog.MessageDialog;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Payment (BuyWebViewActivity): the payment stand-in's page, the return title e收益, the result dialog. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/** Finishes the page as the WebView would, and answers the chrome client that sets. */
	static WebChromeClient finishPage(WebView web) {
		// The shadow never calls the client by itself, so the page end is replayed with the same
		// URL the activity loaded.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		return shadowOf(web).getWebChromeClient();
	}

	@Test
	public void paidOrderShowsResultThenInvestmentsAndTheServerHasIt() throws Exception {
		// The figures are read before ordering so the asserts compare differences, and hold
		// however much this seeded account has already spent.
		String token = signIn(PAYER);
		JSONObject before = account(token);
		int coupons = total(token, "usercouponFromANDROID", 1);
		int invests = total(token, "userInvestManagerFromANDROID", 1);
		// The product's plus figure must fall by exactly the 2000 invested.
		double remain = Double.parseDouble(product("1001").plus);
		// 2000元 with 1000 points (10元) and the 10元 coupon.
		InvestCommitActivity order = InvestOrderTest.order("1001", false);
		InvestOrderTest.type(order, R.id.et_investmoney, "2000");
		InvestOrderTest.type(order, R.id.et_integral, "1000");
		InvestOrderTest.pickCoupon(order, 1);
		Intent intent = InvestOrderTest.submit(order);

		BuyWebViewActivity a = Robolectric.buildActivity(BuyWebViewActivity.class, intent).setup().get();
		WebView web = (WebView) a.findViewById(R.id.payWebView);
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals(intent.getStringExtra("buy_url"), url);
		assertTrue(fetch(url).contains("<title>易宝支付</title>"));
		// Loading the payment page alone moves no money; the balance changes only after markPaid.
		assertEquals(before.getDouble("avail"), account(token).getDouble("avail"), 0);

		TestSupport.server().markPaid(url);
		// Once marked paid, the same URL serves a page titled e收益, the title the activity reacts
		// to.
		assertTrue(fetch(url).contains("<title>e收益</title>"));
		WebChromeClient chrome = finishPage(web);
		chrome.onReceivedTitle(web, "e收益");
		// A title that arrives before progress reaches 100 shows no dialog; only progress 100
		// followed by the title does.
		assertFalse("not before the page is loaded", ShadowDialog.getLatestDialog() instanceof MessageDialog);
		chrome.onProgressChanged(web, 100);
		chrome.onReceivedTitle(web, "e收益");
		String shown = dialogText();
		// 2000 minus 1000 points worth 10元 minus the 10元 coupon gives the 1980 actually paid.
		assertTrue(shown, shown.contains("投资金额：2000.0元") && shown.contains("实付金额：1980.0元"));
		clickDialog("查看投资");
		assertTrue(a.isFinishing());
		assertEquals(1, shadowOf(a).getResultCode());
		assertEquals(InvestManageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		JSONObject after = account(token);
		assertEquals(before.getDouble("avail") - 1980, after.getDouble("avail"), 0.001);
		// 2000元 invested earns 20 points, one per 100元, the same rate as the +10 for 1000元 in the
		// transaction test.
		assertEquals(before.getInt("point") - 1000 + 20, after.getInt("point"));
		// The spent coupon leaves status 1, and status 3 then counts exactly one.
		assertEquals(coupons - 1, total(token, "usercouponFromANDROID", 1));
		assertEquals(1, total(token, "usercouponFromANDROID", 3));
		assertEquals(invests + 1, total(token, "userInvestManagerFromANDROID", 1));
		assertEquals(remain - 2000, Double.parseDouble(product("1001").plus), 0);
	}

	@Test
	public void doneClosesTheProductScreensAndBackOrNoUrlLeaves() {
		// The flags are cleared first, so the later assert proves that 完成 sets them rather than an
		// earlier test.
		InvestCommitActivity.shouldFinish = false;
		ProductBaseDetial.finishOnResume = false;
		ProductDetailActivity.isTransactionSuccess = false;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyWebViewActivity.class);
		// Any buy_url works here, since the dialog depends only on the replayed callbacks.
		intent.putExtra("buy_url", ApiRequestBuilder.buildEncryptedUrl("yeepayInvestFromANDROID", "token=x"));
		BuyWebViewActivity a = Robolectric.buildActivity(BuyWebViewActivity.class, intent).setup().get();
		WebView web = (WebView) a.findViewById(R.id.payWebView);
		WebChromeClient chrome = finishPage(web);
		chrome.onProgressChanged(web, 100);
		chrome.onReceivedTitle(web, "e收益");
		clickDialog("完成");
		assertTrue(a.isFinishing());
		// Unlike 查看投资, 完成 starts no other screen.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertTrue(InvestCommitActivity.shouldFinish && ProductBaseDetial.finishOnResume
				&& ProductDetailActivity.isTransactionSuccess);

		BuyWebViewActivity b = Robolectric.buildActivity(BuyWebViewActivity.class, intent).setup().get();
		b.findViewById(R.id.ivTopLeft).performClick();
		assertTrue(b.isFinishing());
		// Built without an intent, so with no buy_url, the screen finishes at once.
		assertTrue(Robolectric.buildActivity(BuyWebViewActivity.class).setup().get().isFinishing());
	}
}
