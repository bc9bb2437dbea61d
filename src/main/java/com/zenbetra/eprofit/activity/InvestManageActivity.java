/*
 * Lists the user's investments under four status tabs, one page of 10 at a time. Each tab click
 * resets pageNum to 1, restyles the tabs through resetTabs and selectTab, stores the tab's number
 * in statusType and calls loadPage. loadPage sends an encrypted paged query with the saved token
 * and hands the reply to an InvestManageRequestCallback built with this activity and the type.
 * showList replaces the whole list for a first page, while appendList adds later pages to the
 * existing adapter; both turn off pull-to-load once a page holds fewer than 10 rows. The confirm
 * button closes the screen after setting static flags on three other activities.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.adapter.InvestAdapter;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.InvestManageBean;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.widget.xlistview.XListView;

import java.util.ArrayList;

public class InvestManageActivity extends BaseActivity  implements View.OnClickListener{

	private LinearLayout tabLayout1;
	private ImageView tabIcon1;
	private TextView tabText1;
	private LinearLayout tabLayout2;
	private ImageView tabIcon2;
	private TextView tabText2;
	private LinearLayout tabLayout3;
	private ImageView tabIcon3;
	private TextView tabText3;
	private LinearLayout tabLayout4;
	private ImageView tabIcon4;
	private TextView tabText4;

	/**
	 * Shown instead of the list when a first page comes back empty or null.
	 */
	private View emptyView;
	XListView listView;
	/**
	 * Page number sent by loadPage; onClick sets it back to 1 on every click, back and confirm
	 * included, before acting.
	 */
	int pageNum;
	/**
	 * Number of the selected tab, 1 to 4, handed to each new InvestAdapter in showList.
	 */
	int statusType;

	private Button confirmButton;
	
	private InvestAdapter adapter;


	/**
	 * Greys all four tabs through resetTabs, then highlights only the one whose layout id matches;
	 * an id matching no tab leaves all four grey.
	 */
	private void selectTab(int id) {
		resetTabs();
		switch (id) {
		case R.id.tabLayout1:
			tabLayout1.setBackgroundResource(R.color.com_background);
			tabIcon1.setImageDrawable(getResources().getDrawable(R.drawable.product_time_icon));
			tabText1.setTextColor(getResources().getColor(R.color.com_orange));

			break;
		case R.id.tabLayout2:
			tabLayout2.setBackgroundResource(R.color.com_background);
			tabIcon2.setImageDrawable(getResources().getDrawable(R.drawable.product_risk_icon));
			tabText2.setTextColor(getResources().getColor(R.color.com_orange));

			break;

		case R.id.tabLayout3:
			tabLayout3.setBackgroundResource(R.color.com_background);
			tabIcon3.setImageDrawable(getResources().getDrawable(R.drawable.product_worth_icon));
			tabText3.setTextColor(getResources().getColor(R.color.com_orange));

			break;

		case R.id.tabLayout4:
			tabLayout4.setBackgroundResource(R.color.com_background);
			tabIcon4.setImageDrawable(getResources().getDrawable(R.drawable.product_hot_icon));
			tabText4.setTextColor(getResources().getColor(R.color.com_orange));
			break;
		default:
			break;
		}
		// A previous tab may have turned pull-to-load off after a short page, so switching tabs
		// turns it back on.
		listView.setPullLoadEnable(true);
	}

	/**
	 * Renders a first page: a new adapter replaces any earlier one, so rows from a previous tab or
	 * page are dropped.
	 */
	void showList(ArrayList<InvestManageBean.InvestInfo> invests) {
		if(invests != null && invests.size() > 0) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			adapter = new InvestAdapter(this, invests, statusType);
			listView.setAdapter(adapter);
			
			listView.stopRefresh();
			listView.stopLoadMore();
			// A page shorter than the page size of 10 is taken as the last: 7 rows turn loading
			// off, while exactly 10 leave it on so one more request is made.
			if(invests.size() < 10) {
				listView.setPullLoadEnable(false);
			}
		}else {
			// A null or empty page hides the list and shows emptyView instead.
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			listView.stopLoadMore();
		}
	}
	/**
	 * Returns without a request when no token is saved. Otherwise it asks for page pageNum of the
	 * given status type with 10 rows per page; the 1 passed to getWithLoading is the request type
	 * handed back with the reply.
	 */
	void loadPage(int type) {
		String token = PrefsUtils.getToken(this);
		if(token == null)
			return;
		String params = ApiRequestBuilder.buildSelectPagedQuery(token, type, pageNum, 10);
		String url = ApiRequestBuilder.buildEncryptedUrl("userInvestManagerFromANDROID",params);
		HttpManager.getInstance().getWithLoading(this, url, new InvestManageRequestCallback(this, type), 1);
	}
	
	/**
	 * Adds a later page to the current adapter, and does nothing when no first page has created an
	 * adapter yet or the page is null. An empty page counts as short (0 < 10) and turns loading
	 * off.
	 */
	void appendList(ArrayList<InvestManageBean.InvestInfo> invests) {
		if(adapter != null && invests != null) {
			adapter.addInvests(invests);
			
			listView.stopLoadMore();
			if(invests.size() < 10) {
				listView.setPullLoadEnable(false);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mytouzi;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.myInfo_main).setVisibility(View.GONE);
		((TextView)findViewById(R.id.title)).setText("投资管理");
		bindViews();
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new InvestManageRefreshListener(this));
		// Simulates a tap on the first tab so onClick loads its first page at start; bindViews
		// must run first because onClick reaches the tab and list fields.
		tabLayout1.performClick();
	}

	@Override
	public void onClick(View v) {
		pageNum = 1;
		switch (v.getId()) {
		case R.id.back:			//返回
			onBackPressed();
			break;
		case R.id.tabLayout1:
			selectTab(R.id.tabLayout1);
			statusType = 1;
			loadPage(1);
			break;
		case R.id.tabLayout2:
			selectTab(R.id.tabLayout2);
			statusType = 2;
			loadPage(2);
			break;
		case R.id.tabLayout3:
			selectTab(R.id.tabLayout3);
			statusType = 3;
			loadPage(3);
			break;
		case R.id.tabLayout4:
			
			selectTab(R.id.tabLayout4);
			statusType = 4;
			loadPage(4);
			break;
		case R.id.confirmBtn:

			// Sets result 1 and raises static flags on InvestCommitActivity, ProductBaseDetial and
			// ProductDetailActivity before finishing this screen.
			setResult(1);
			InvestCommitActivity.shouldFinish = true;
			ProductBaseDetial.finishOnResume = true;
			ProductDetailActivity.isTransactionSuccess = true;
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Puts every tab in its grey style: shallow-grey background, grey icon and grey text.
	 */
	private void resetTabs() {
		tabLayout1.setBackgroundResource(R.color.com_gray_shallow);
		tabIcon1.setImageDrawable(getResources().getDrawable(R.drawable.product_time_gray));
		tabText1.setTextColor(getResources().getColor(R.color.com_gray));

		tabLayout2.setBackgroundResource(R.color.com_gray_shallow);
		tabIcon2.setImageDrawable(getResources().getDrawable(R.drawable.product_risk_gray));
		tabText2.setTextColor(getResources().getColor(R.color.com_gray));

		tabLayout3.setBackgroundResource(R.color.com_gray_shallow);
		tabIcon3.setImageDrawable(getResources().getDrawable(R.drawable.product_worth_gray));
		tabText3.setTextColor(getResources().getColor(R.color.com_gray));

		tabLayout4.setBackgroundResource(R.color.com_gray_shallow);
		tabIcon4.setImageDrawable(getResources().getDrawable(R.drawable.product_hot_gray));
		tabText4.setTextColor(getResources().getColor(R.color.com_gray));
	}


	/**
	 * Looks up the views and registers this activity as click listener for the four tabs and the
	 * confirm button; it must run before any tab is selected.
	 */
	private void bindViews() {

		tabLayout1 = (LinearLayout) findViewById(R.id.tabLayout1);
		tabLayout1.setOnClickListener(this);
		tabIcon1 = (ImageView) findViewById(R.id.tabIcon1);
		tabText1 = (TextView) findViewById(R.id.tabHot);

		tabLayout2 = (LinearLayout) findViewById(R.id.tabLayout2);
		tabLayout2.setOnClickListener(this);
		tabIcon2 = (ImageView) findViewById(R.id.tabIcon2);
		tabText2 = (TextView) findViewById(R.id.tabTime);

		tabLayout3 = (LinearLayout) findViewById(R.id.tabLayout3);
		tabLayout3.setOnClickListener(this);
		tabIcon3 = (ImageView) findViewById(R.id.tabIcon3);
		tabText3 = (TextView) findViewById(R.id.tabRisk);

		tabLayout4 = (LinearLayout) findViewById(R.id.tabLayout4);
		tabLayout4.setOnClickListener(this);
		tabIcon4 = (ImageView) findViewById(R.id.tabIcon4);
		tabText4 = (TextView) findViewById(R.id.tabWorth);
		
		listView = (XListView) findViewById(R.id.listView);
		
		emptyView = findViewById(R.id.emptyView);
		// Kept hidden until a reply decides between the list and the empty view.
		emptyView.setVisibility(View.GONE);
		
		confirmButton = (Button) findViewById(R.id.confirmBtn);
		confirmButton.setOnClickListener(this);

	}

	

}
