/*
 * Shows the user's transaction history under three tabs (amount, points and a third one), with
 * pull-to-refresh and page-by-page loading. Each tab click sets pageIndex to 1, restyles the tabs
 * through selectTab, sets tabType to 1, 2 or 3, and calls loadPage. loadPage asks for page
 * pageIndex with 10 rows and hands the reply to a TransactionRequestCallback. showTransactions
 * builds a new adapter for a fresh list, and appendItems adds later pages; a page with fewer than
 * 10 rows turns off load-more. initViews clicks the starting tab itself, and that click makes the
 * first request.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.adapter.TransactionAdapter;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.MyTransactionBean.TransactionInfo;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.widget.xlistview.XListView;

import java.util.ArrayList;

public class TransactionActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Package-private, like tabType and listView, so other classes in this package can read them.
	 */
	int pageIndex; // 页数
	int tabType; // 切换类型
	XListView listView;
	private RelativeLayout amountTab; // 金额tab
	private RelativeLayout pointsTab; // 积分tab
	private RelativeLayout thirdTab; // 第三个tab
	private TextView amountTabText; // 金额tab字体
	private TextView pointsTabText; // 积分tab字体
	private TextView thirdTabText; // 第三个tab字体
	private TextView unitText; // 单位显示
	private ImageView amountTabIcon; // 金额tab图片
	private ImageView pointsTabIcon; // 积分tab图片
	private ImageView thirdTabIcon; // 第三个tab图片
	private View amountTabLine; // 金额tab下划线
	private View pointsTabLine; // 积分tab下划线
	private View thirdTabLine; // 第三个tab下划线
	private LinearLayout listContainer; // listview容器
	private FrameLayout emptyLayout; // 没有数据的布局
	private TransactionAdapter adapter;

	private void selectTab(int id) {
		// Every tab is reset to its unselected look first, so only the chosen one is highlighted.
		resetTabs();
		switch (id) {
		case R.id.rl_transaction_amount_tab:
			amountTabIcon.setImageResource(R.drawable.transation_account);
			amountTabText.setTextColor(getResources().getColor(R.color.white));
			amountTab.setBackgroundResource(R.color.blue);
			amountTabLine.setBackgroundResource(R.color.white);
			break;

		case R.id.rl_transaction_points_tab:
			pointsTabIcon.setImageResource(R.drawable.transation_points);
			pointsTabText.setTextColor(getResources().getColor(R.color.white));
			pointsTab.setBackgroundResource(R.color.blue);
			pointsTabLine.setBackgroundResource(R.color.white);
			// Only the points tab changes the unit label; resetTabs puts back 金额/元 for the other
			// two.
			unitText.setText("积分/分");
			break;

		case R.id.rl_transaction_ebao_tab:
			thirdTabIcon.setImageResource(R.drawable.yee_pay);
			thirdTabText.setTextColor(getResources().getColor(R.color.white));
			thirdTab.setBackgroundResource(R.color.blue);
			thirdTabLine.setBackgroundResource(R.color.white);
			break;

		default:
			break;
		}
		// Turns load-more back on, since an earlier short page may have turned it off.
		listView.setPullLoadEnable(true);
	}

	/**
	 * ListView加载更多
	 */
	void appendItems(ArrayList<TransactionInfo> transactionList) {
		// Does nothing until showTransactions has set up an adapter, and ignores a null page.
		if (adapter != null && transactionList != null) {
			adapter.addTransactions(transactionList);
			listView.stopLoadMore();
			// A short page means no more data; for example, 7 rows added leaves load-more off.
			if (transactionList.size() < 10) {
				listView.setPullLoadEnable(false);
			}
		}
	}

	/**
	 * 加载列表数据
	 */
	void showTransactions(ArrayList<TransactionInfo> array, int type) {
		// A null or empty list shows the no-record layout and hides the list.
		if (array != null && array.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			listContainer.setVisibility(View.VISIBLE);
			// A new adapter replaces the old list completely, and the tab type is passed to it for
			// display.
			adapter = new TransactionAdapter(this, array, type);
			listView.setAdapter(adapter);
			listView.stopRefresh();
			listView.stopLoadMore();
			// The first page also counts as the last if it has fewer than the 10 rows asked for.
			if (array.size() < 10) {
				listView.setPullLoadEnable(false);
			}
		} else {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			listContainer.setVisibility(View.GONE);
			listView.stopLoadMore();
		}
	}

	final void loadPage(int type) {
		String token = PrefsUtils.getToken(this);
		if (token != null) {
			// The page size of 10 is the number the "< 10" checks compare against.
			String query = ApiRequestBuilder.buildFlowHistoryQuery(token, type, pageIndex, 10);
			String url = ApiRequestBuilder.buildEncryptedUrl("transactionDetailsFromANDROID", query);
			// The tab type is given to the callback so the reply can be shown for that tab.
			HttpManager.getInstance().getWithLoading(this, url, new TransactionRequestCallback(this, type), 1);
		}
	}

	/**
	 * 重置各个tab的背景色
	 */
	private void resetTabs() {
		// Puts all three tabs back to the grey icons, grey text and unselected backgrounds.
		amountTabIcon.setImageResource(R.drawable.transation_account_n);
		pointsTabIcon.setImageResource(R.drawable.transation_points_n);
		thirdTabIcon.setImageResource(R.drawable.yee_pay_n);
		amountTabText.setTextColor(getResources().getColor(R.color.darkgray));
		pointsTabText.setTextColor(getResources().getColor(R.color.darkgray));
		thirdTabText.setTextColor(getResources().getColor(R.color.darkgray));
		amountTab.setBackgroundResource(R.color.tab_unselected);
		pointsTab.setBackgroundResource(R.color.tab_unselected);
		thirdTab.setBackgroundResource(R.color.tab_unselected);
		pointsTabLine.setBackgroundResource(R.color.tab_unselected);
		amountTabLine.setBackgroundResource(R.color.tab_unselected);
		thirdTabLine.setBackgroundResource(R.color.tab_unselected);
		unitText.setText("金额/元");
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_transaction;
	}

	@Override
	public void initViews() {
		findViewById(R.id.iv_transaction_back).setOnClickListener(this);
		amountTab = (RelativeLayout) findViewById(R.id.rl_transaction_amount_tab);
		amountTab.setOnClickListener(this);
		pointsTab = (RelativeLayout) findViewById(R.id.rl_transaction_points_tab);
		pointsTab.setOnClickListener(this);
		thirdTab = (RelativeLayout) findViewById(R.id.rl_transaction_ebao_tab);
		thirdTab.setOnClickListener(this);
		amountTabText = (TextView) findViewById(R.id.tv_transaction_amount_tab);
		pointsTabText = (TextView) findViewById(R.id.tv_transaction_points_tab);
		thirdTabText = (TextView) findViewById(R.id.tv_transaction_ebao_tab);
		amountTabLine = (View) findViewById(R.id.transation_account_line);
		pointsTabLine = (View) findViewById(R.id.transation_points_line);
		thirdTabLine = (View) findViewById(R.id.transation_third_line);
		unitText = (TextView) findViewById(R.id.tv_transaction_units);
		listContainer = (LinearLayout) findViewById(R.id.ll_transaction_main);
		listContainer.setVisibility(View.GONE);
		amountTabIcon = (ImageView) findViewById(R.id.iv_transaction_amount_tab);
		pointsTabIcon = (ImageView) findViewById(R.id.iv_transaction_points_tab);
		thirdTabIcon = (ImageView) findViewById(R.id.iv_transaction_ebao_tab);
		listView = (XListView) findViewById(R.id.xlv_transaction);
		emptyLayout = (FrameLayout) findViewById(R.id.fl_transaction_norecord);
		emptyLayout.setVisibility(View.GONE);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new TransactionListListener(this));
		// Opening with from_ebao set starts on the third tab instead of the amount tab.
		boolean isFromEbaoTab = getIntent().getBooleanExtra("from_ebao", false);
		if (isFromEbaoTab) {
			// performClick runs onClick, which styles the tab and sends the first request.
			thirdTab.performClick();
		} else {
			amountTab.performClick();
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClick(View v) {
		// Reset before every click, so switching tabs always starts again at page 1.
		pageIndex = 1;
		switch (v.getId()) {
		case R.id.iv_transaction_back:
			finish();
			break;

		case R.id.rl_transaction_amount_tab:
			selectTab(R.id.rl_transaction_amount_tab);
			tabType = 1;
			loadPage(tabType);
			break;

		case R.id.rl_transaction_points_tab:
			selectTab(R.id.rl_transaction_points_tab);
			tabType = 2;
			loadPage(tabType);
			break;

		case R.id.rl_transaction_ebao_tab:
			selectTab(R.id.rl_transaction_ebao_tab);
			tabType = 3;
			loadPage(tabType);
			break;

		default:
			break;
		}
	}
}
