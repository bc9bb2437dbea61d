/*
 * Lists the user's coupons under three tabs, one page of 10 at a time, and links to a coupon-rule
 * screen. A tab click resets pageNum to 1, restyles the tabs, stores the tab number in tabType and
 * calls loadCoupons. loadCoupons sends an encrypted paged query with the saved token and passes
 * the reply to a MyCouponRequestCallback built with this activity and the type. showCoupons
 * rebuilds the list for a first page and appendCoupons extends it; a page shorter than 10 turns
 * pull-to-load off until a tab is selected again.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.adapter.CouponAdapter2;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.MyCouponBean;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.xlistview.XListView;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity  implements View.OnClickListener{

	private LinearLayout tabLayout1;
	private ImageView tabIcon1;
	private TextView tabText1;
	private LinearLayout tabLayout2;
	private ImageView tabIcon2;
	private TextView tabText2;
	private LinearLayout tabLayout3;
	private ImageView tabIcon3;
	private TextView tabText3;

	/**
	 * Shown in place of the list when a first page is null or empty.
	 */
	private LinearLayout emptyLayout;
	XListView listView;
	/**
	 * Page number sent by loadCoupons; onClick sets it to 1 on every click, the rule and back
	 * buttons included.
	 */
	int pageNum;
	/**
	 * Number of the selected tab, 1 to 3; showCoupons takes its type as an argument instead of
	 * reading this field.
	 */
	int tabType;

	private CouponAdapter2 couponAdapter;


	@Override
	public int getLayoutId() {
		return R.layout.activity_myyouhui;
	}

	/**
	 * Sends nothing when no token is saved; otherwise requests page pageNum of the given type with
	 * 10 coupons per page, using request type 1.
	 */
	void loadCoupons(int type) {
		String token = PrefsUtils.getToken(this);
		if(token == null)
			return;
		String params = ApiRequestBuilder.buildSelectPagedQuery(token, type, pageNum, 10);
		String url = ApiRequestBuilder.buildEncryptedUrl("usercouponFromANDROID",params);
		HttpManager.getInstance().getWithLoading(this, url, new MyCouponRequestCallback(this, type), 1);
	}
	
	/**
	 * Adds a later page to the existing adapter, and does nothing before a first page has built
	 * one or when the page is null; a page of 4 coupons, for example, is shown and turns loading
	 * off.
	 */
	void appendCoupons(ArrayList<MyCouponBean.CouponInfo> coupons) {
		if(couponAdapter != null && coupons != null) {
			couponAdapter.addCoupons(coupons);
			
			listView.stopLoadMore();
			if(coupons.size() < 10) {
				listView.setPullLoadEnable(false);
			}
		}
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.guizeBtn).setOnClickListener(this);
		((TextView)findViewById(R.id.title)).setText("优惠券管理");
		bindViews();
		
			listView.setPullRefreshEnable(true);

		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new MyCouponRefreshListener(this));
		// Taps the first tab in code so its first page loads when the screen opens; bindViews has
		// already set the fields onClick uses.
		tabLayout1.performClick();

	}

	@Override
	public void onClick(View v) {
		pageNum = 1;
		switch (v.getId()) {
		case R.id.back:			//返回
			onBackPressed();
			break;

		case R.id.guizeBtn:			//使用规则

			startActivity(new Intent(this, CouponRuleActivity.class));
			break;
		case R.id.couponTabLayout1:

			selectTab(R.id.couponTabLayout1);
			tabType = 1;
			loadCoupons(1);
			
			break;
		case R.id.couponTabLayout2:

			selectTab(R.id.couponTabLayout2);
			tabType = 2;
			loadCoupons(2);
			break;
		case R.id.couponTabLayout3:
			selectTab(R.id.couponTabLayout3);
			tabType = 3;
			loadCoupons(3);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a new adapter for the given type, dropping rows from any earlier tab; fewer than 10
	 * coupons mark the last page.
	 */
	void showCoupons(ArrayList<MyCouponBean.CouponInfo> coupons, int type) {
		if(coupons != null && coupons.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			couponAdapter = new CouponAdapter2(this, coupons, type);
			listView.setAdapter(couponAdapter);
			listView.stopRefresh();
			listView.stopLoadMore();
			if(coupons.size() < 10) {
				listView.setPullLoadEnable(false);
			}
		}else {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			listView.stopLoadMore();
		}
	}
	
	/**
	 * Greys every tab with resetTabs, then highlights the matching one; pull-to-load is turned
	 * back on because the previous tab may have switched it off.
	 */
	private void selectTab(int id) {
		resetTabs();
		switch (id) {
		case R.id.couponTabLayout1:
			tabLayout1.setBackgroundResource(R.color.com_background);
			tabIcon1.setImageDrawable(getResources().getDrawable(R.drawable.product_risk_icon));
			tabText1.setTextColor(getResources().getColor(R.color.com_orange));

			break;
		case R.id.couponTabLayout2:
			tabLayout2.setBackgroundResource(R.color.com_background);
			tabIcon2.setImageDrawable(getResources().getDrawable(R.drawable.product_hot_icon));
			tabText2.setTextColor(getResources().getColor(R.color.com_orange));

			break;

		case R.id.couponTabLayout3:
			tabLayout3.setBackgroundResource(R.color.com_background);
			tabIcon3.setImageDrawable(getResources().getDrawable(R.drawable.product_time_icon));
			tabText3.setTextColor(getResources().getColor(R.color.com_orange));
			break;

		default:
			break;
		}
		listView.setPullLoadEnable(true);

	}

	private void resetTabs() {
		tabLayout1.setBackgroundResource(R.color.com_gray_shallow);
		tabIcon1.setImageDrawable(getResources().getDrawable(R.drawable.product_risk_gray));
		tabText1.setTextColor(getResources().getColor(R.color.com_gray));

		tabLayout2.setBackgroundResource(R.color.com_gray_shallow);
		tabIcon2.setImageDrawable(getResources().getDrawable(R.drawable.product_hot_gray));
		tabText2.setTextColor(getResources().getColor(R.color.com_gray));

		tabLayout3.setBackgroundResource(R.color.com_gray_shallow);
		tabIcon3.setImageDrawable(getResources().getDrawable(R.drawable.product_time_gray));
		tabText3.setTextColor(getResources().getColor(R.color.com_gray));

	}


	/**
	 * Must run before any tab is selected: it looks up the three tabs, the list and the empty
	 * layout, and registers this activity as each tab's click listener.
	 */
	private void bindViews() {

		tabLayout1 = (LinearLayout) findViewById(R.id.couponTabLayout1);
		tabLayout1.setOnClickListener(this);
		tabIcon1 = (ImageView) findViewById(R.id.couponTabIcon1);
		tabText1 = (TextView) findViewById(R.id.couponTabText1);

		tabLayout2 = (LinearLayout) findViewById(R.id.couponTabLayout2);
		tabLayout2.setOnClickListener(this);
		tabIcon2 = (ImageView) findViewById(R.id.couponTabIcon2);
		tabText2 = (TextView) findViewById(R.id.couponTabText2);

		tabLayout3 = (LinearLayout) findViewById(R.id.couponTabLayout3);
		tabLayout3.setOnClickListener(this);
		tabIcon3 = (ImageView) findViewById(R.id.couponTabIcon3);
		tabText3 = (TextView) findViewById(R.id.couponTabText3);
		
		listView = (XListView) findViewById(R.id.listView);
		emptyLayout = (LinearLayout) findViewById(R.id.emptyView);

	}


}
