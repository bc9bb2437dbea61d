/*
 * Checks the coupon list of a signed-in reader account across its three tabs, then the rules page
 * it links to. The tabs hold usable, expired and used coupons, and the expired tab also has
 * paging. Each tab click is passed to waitRows before rows are counted.
 */
package com.zenbetra.eprofit.invest;

import static com.zenbetra.eprofit.invest.Invests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.zenbetra.eprofit.*;
import com.zenbetra.eprofit.activity.*;
import com.zenbetra.eprofit.widget.xlistview.XListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

/** Coupons (MyCouponActivity, usercouponFromANDROID) and their rules page (CouponRuleActivity). */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

	@Test
	public void usableExpiredAndUsedTabsWithPagingAndRules() {
		signIn(READER);
		MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
		XListView list = (XListView) a.findViewById(R.id.listView);
		// The first tab loads on setup; the adapter appears once its answer has arrived.
		TestSupport.idleUntil(() -> list.getAdapter() != null);
		assertEquals(3, rows(list).getCount());
		// Row 1 is a usable coupon: amount and type are shown, and the expiry time is hidden.
		View usable = rows(list).getView(1, null, list);
		assertEquals("100", text(usable, R.id.tv_li_item_mycoupon_amount));
		assertEquals("100元抵扣券", text(usable, R.id.tv_li_item_mycoupon_type));
		assertEquals(View.GONE, usable.findViewById(R.id.tv_li_item_mycoupon_time).getVisibility());

		waitRows(list, a.findViewById(R.id.couponTabLayout2)::performClick);
		// Ten rows is one full page, so the footer offers more.
		assertEquals(10, rows(list).getCount());
		View expired = rows(list).getView(0, null, list);
		assertEquals("过期抵扣券", text(expired, R.id.tv_li_item_mycoupon_type));
		assertEquals(View.VISIBLE, expired.findViewById(R.id.imgv_li_item_mycoupon_type).getVisibility());
		// without the network, the page that did not come is the next one asked for
		TestSupport.offline(((View) ReflectionHelpers.getField(list, "footerView"))::performClick);
		waitRows(list, ((View) ReflectionHelpers.getField(list, "footerView"))::performClick);
		// Page two holds one row, making 11, so the offline try did not skip a page.
		assertEquals(11, rows(list).getCount());

		waitRows(list, a.findViewById(R.id.couponTabLayout3)::performClick);
		assertEquals(1, rows(list).getCount());
		// Used coupons show their date as yyyy-mm-dd.
		assertTrue(text(rows(list).getView(0, null, list), R.id.tv_li_item_mycoupon_time).matches("\\d{4}-\\d{2}-\\d{2}"));

		a.findViewById(R.id.guizeBtn).performClick();
		// The rules button starts CouponRuleActivity; a screen built from that intent is checked
		// for its title and its back icon.
		Intent rules = shadowOf(a).getNextStartedActivity();
		CouponRuleActivity r = Robolectric.buildActivity(CouponRuleActivity.class, rules).setup().get();
		assertEquals("使用规则", text(r, R.id.tvTitle));
		r.findViewById(R.id.ivTopLeft).performClick();
		assertTrue(r.isFinishing());
	}
}
