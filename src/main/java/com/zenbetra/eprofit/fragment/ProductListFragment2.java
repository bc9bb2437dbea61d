/*
 * Shows a paged product list, ten products a page, with a section header before each run of
 * products sharing an invest status, and opens a detail screen for a tapped product. Every request
 * goes through HttpManager.getInstance() with this fragment as the callback, and onSuccess uses
 * the request code to pick the handler: 0 initial list, 1 pull refresh, 2 next page, 5 sorted or
 * filtered list, 3 and 4 detail. The helper listeners and SortReceiver share pageIndex, hasMore,
 * contentType and arguments with it; these fields decide which page is asked for and how its rows
 * are grouped. applySortOrder reads arguments, so it depends on initData having stored them first.
 */
package com.zenbetra.eprofit.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.Listview.CicleCompleteListener;
import com.zenbetra.eprofit.Listview.PinnedSectionListView;
import com.zenbetra.eprofit.Listview.PullToRefreshLayout;
import com.zenbetra.eprofit.adapter.ProductAdapter2;
import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.base.BaseFragment;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.ProductBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.domain.ProductlistConcreteBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.UiUtils;

import java.util.ArrayList;

public class ProductListFragment2 extends BaseFragment implements
		View.OnClickListener, CicleCompleteListener, HttpCallback {

	/**
	 * Sort code sent to the server. initData remaps the argument: 1 becomes 4, while 2, 3 and 4
	 * each drop by one; any other value is kept.
	 */
	public int sortOrder;
	private PullToRefreshLayout refreshLayout;
	PinnedSectionListView listView;
	private ProductAdapter2 adapter = null;
	private int loadedCount = 0;// 已经加载过的产品
	/**
	 * Cleared when a reply shows there is no further page; LoadMoreListener reads it, and
	 * onCompleted and SortReceiver set it again.
	 */
	boolean hasMore = true;
	boolean hasData = true;
	public BroadcastReceiver sortReceiver;
	IntentFilter sortFilter;
	private Button filterButton;
	private LinearLayout emptyLayout;
	/**
	 * Page of the current or next request, starting at 1; groupByStatus also reads it to decide
	 * whether a reply's first product continues the previous page.
	 */
	int pageIndex;
	Bundle arguments;
	/**
	 * Static, so every instance of this fragment shares it.
	 */
	public static int currentSortOrder = -1;// 初始化一个当前排序状态 -1是未选中任何排序
	/**
	 * Static, and set by SortReceiver from the broadcast; every request parses it with
	 * Integer.valueOf, which throws NumberFormatException on null or non-numeric text.
	 */
	static String contentType = "0";
	private int listType;

	/**
	 * Product that opened the latest section in groupByStatus; it carries that section's status
	 * into the grouping of the next page.
	 */
	ProductBean lastItem;

	ProductDetailContentBean detailContent;

	@Override
	protected void initData() {
		arguments = getArguments();
		sortOrder = arguments.getInt("sortOrder", -1);
		// Example: argument 1 maps to 4 and argument 3 maps to 2; -1, meaning no argument, stays
		// -1.
		if (sortOrder == 1)
			sortOrder += 3;
		else if (sortOrder == 2)
			sortOrder = 1;
		else if (sortOrder == 3)
			sortOrder = 2;
		else if (sortOrder == 4)
			sortOrder = 3;

		// Page 1 makes groupByStatus open a header for the first product.
		pageIndex = 1;
		sortReceiver = new SortReceiver(this);
		sortFilter = new IntentFilter();
		// SortReceiver checks for this same action string.
		sortFilter.addAction("android.neter.broadcast.receiver.PAIXU");
		// Registered here and unregistered in onDestroyView(); keep the two paired.
		context.registerReceiver(sortReceiver, sortFilter);
		// Passes the raw argument, so when there is no sort argument (-1) nothing is requested
		// here.
		applySortOrder();
	}

	/**
	 * Resets the shared current sort to this fragment's own argument, then lets onSortChanged
	 * decide whether to load.
	 */
	public void applySortOrder() {
		currentSortOrder = arguments.getInt("sortOrder", -1);
		onSortChanged(currentSortOrder);
	}

	@Override
	protected int getLayoutId() {

		return R.layout.fragment_invest;
	}

	/**
	 * Also reached from SortReceiver after each sort broadcast.
	 */
	public void onSortChanged(int sortOrder) {

		// 请求使用本页的排序方式，参数只决定是否请求
		if (sortOrder != -1) {
			requestSorted(this.sortOrder);
		}
	}

	/**
	 * Used by the filter button with page 1; the reply comes back under code 5 and replaces the
	 * list, as a sorted load does.
	 */
	public void requestList(int sortOrder, int pageIndex) {

		// Content type 1 asks for list type 0 and any other value asks for 1; each list request
		// repeats this mapping.
		if (Integer.valueOf(contentType) == 1) {
			listType = 0;
		} else {
			listType = 1;
		}

		// The grouping and the next load-more go on from the page asked for here.
		this.pageIndex = pageIndex;
		// Ten products a page; handleInitialList reads a full page of ten as a sign that another
		// page may follow.
		String query = ApiRequestBuilder.buildTypeQuery(sortOrder,
				Integer.valueOf(contentType), listType, pageIndex,
				10);
		String url = ApiRequestBuilder.buildEncryptedUrl(
				"productListNew", query);
		HttpManager.getInstance().getWithLoading(context, url, this,
				5);

	}

	@Override
	protected void initView(View view) {
		filterButton = (Button) view.findViewById(R.id.product_filter_btn);
		emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
		// 为控件设置相应的事件
		filterButton.setOnClickListener(this);

		// The empty view starts hidden; the load handlers show it and hide the list on failure,
		// and the reverse on success.
		emptyLayout.setVisibility(View.GONE);
		refreshLayout = (PullToRefreshLayout) view
				.findViewById(R.id.refresh_view);
		listView = (PinnedSectionListView) view.findViewById(R.id.lv);
		// The refresh layout reports a completed pull through onCompleted.
		refreshLayout.setOnRefreshListener(this);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new LoadMoreListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	@Override
	public void onSuccess(ResponseInfo<String> response, int requestCode) {
		// Codes 3 and 4 are the detail requests without and with a token; both open the detail
		// screen.
		switch (requestCode) {
		case 2:
			handleLoadMore(response.result);
			break;
		case 1:// 下拉刷新
			handleRefresh(response.result);
			break;
		case 0:
			handleInitialList(response.result);
			break;
		case 5:
			handleSortedList(response.result);
			break;
		case 3:
			this.openDetail(response.result);
			break;
		case 4:
			this.openDetail(response.result);
			break;
		default:
			break;
		}
	}

	public void requestDetail(String id) {
		String productDetailBody = ApiRequestBuilder.buildProductIdQuery(id);
		// A logged-in user's request adds the saved token and uses code 4; otherwise the bare
		// product id goes out under code 3.
		if (UiUtils.isLoggedIn(context)) {
			// 用token查询
			String url = ApiRequestBuilder.buildEncryptedUrl(
					"producNewtDetailFromANDROID",
					ApiRequestBuilder.buildRawTokenQuery(productDetailBody,
							PrefsUtils.getToken(context)));
			HttpManager.getInstance().getWithLoading(context, url, this,
					4);
		} else {
			// 用product id查询
			String url = ApiRequestBuilder.buildEncryptedUrl(
					"producNewtDetailFromANDROID",
					productDetailBody);
			HttpManager.getInstance().getWithLoading(context, url, this,
					3);
		}

	}

	@Override
	public void onFailure(String error, int requestCode) {
		// Any failed request, whatever its code, hides the list and shows the empty view. A failed
		// pull ends its indicator; a failed next page stops the footer and is asked for again.
		emptyLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.INVISIBLE);
		if (requestCode == 1) {
			refreshLayout.refreshFinish(1);
		} else if (requestCode == 2) {
			pageIndex--;
			listView.stopLoadMore();
		}
	}

	/**
	 * Unlike requestList, it leaves pageIndex unchanged and shows no loading indicator;
	 * SortReceiver sets pageIndex to 1 before calling it.
	 */
	public void requestSorted(int sortOrder) {
		if (Integer.valueOf(contentType) == 1) {
			listType = 0;
		} else {
			listType = 1;
		}
		String query = ApiRequestBuilder.buildTypeQuery(sortOrder,
				Integer.valueOf(contentType), listType, pageIndex,
				10);
		String url = ApiRequestBuilder.buildEncryptedUrl(
				"productListNew", query);

		HttpManager.getInstance().get(url, this, 5);
	}

	/**
	 * After a pull, paging starts over: page 1, load-more on again, more pages expected, and the
	 * first page asked for under code 1.
	 */
	@Override
	public void onCompleted() {	
		pageIndex=1;
		listView.setPullLoadEnable(true);
		hasMore=true;
		refreshList();

	}

	@Override
	public void onResume() {
		// Starts again from page 1, as a pull does, so the list is not replaced by the last page.
		super.onResume();
		onCompleted();
	}

	/**
	 * Requests the current pageIndex, which onCompleted has just set to 1, with this fragment's
	 * own sort code.
	 */
	private void refreshList() {
		if (Integer.valueOf(contentType) == 1) {
			listType = 0;
		} else {
			listType = 1;
		}
		String query = ApiRequestBuilder.buildTypeQuery(this.sortOrder,
				Integer.valueOf(contentType), listType, pageIndex,
				10);
		String url = ApiRequestBuilder.buildEncryptedUrl(
				"productListNew", query);
		HttpManager.getInstance().get(url, this, 1);
	}

	/**
	 * Called by LoadMoreListener after it has raised pageIndex; the reply comes back under code 2
	 * and is appended.
	 */
	final void loadMore() {
		if (Integer.valueOf(contentType) == 1) {
			listType = 0;
		} else {
			listType = 1;
		}
		String query = ApiRequestBuilder.buildTypeQuery(this.sortOrder,
				Integer.valueOf(contentType), listType, pageIndex,
				10);
		String url = ApiRequestBuilder.buildEncryptedUrl(
				"productListNew", query);
		HttpManager.getInstance().get(url, this, 2);
	}

	/**
	 * Builds adapter rows from one page. Each product is marked ITEM, and a SECTION row carrying
	 * the product's status goes in front whenever that status differs from the row before.
	 * Example: on page 1, statuses A, A, B give header A, A, A, header B, B. On page 2, a first
	 * product with status B joins lastItem's section with no new header.
	 */
	private ArrayList<ProductBean> groupByStatus(ArrayList<ProductBean> list) {
		ArrayList<ProductBean> originList = new ArrayList<ProductBean>();
		// A null list gives an empty result.
		if (list != null)
			for (int i = 0; i < list.size(); i++) {
				// Only on page 1 does the first product always get a header; on a later page it is
				// compared with lastItem.
				if (pageIndex == 1 && originList.size() == 0) {
					// 第一个元素 添加一个标志位
					ProductBean pb = new ProductBean(ProductBean.SECTION);
					pb.investStatus = list.get(i).investStatus;
					originList.add(pb);
					pb = list.get(i);
					pb.type = ProductBean.ITEM;
					originList.add(pb);
					// Only the product that opens a section is stored; it has the section's
					// status, and that is all the next page compares.
					lastItem = pb;

				} else {// 非第一个元素 并且当前页已经存在元素
					// The last row added is always a product, since each header is followed at
					// once by its product. On a later page the first product has no earlier row in
					// this list, so lastItem from the previous page is used instead.
					ProductBean prev = pageIndex > 1 && originList.size() == 0 ? lastItem
							: originList.get(originList.size() - 1);
					// 最后个元素和当前元素的status一致
					if (prev.investStatus.equals(list.get(i).investStatus)) {
						ProductBean pb = list.get(i);
						pb.type = ProductBean.ITEM;
						originList.add(pb);

					} else {
						// 最后个元素发生变化
						ProductBean pb = new ProductBean(ProductBean.SECTION);
						pb.investStatus = list.get(i).investStatus;
						originList.add(pb);
						pb = list.get(i);
						pb.type = ProductBean.ITEM;
						originList.add(pb);
						lastItem = pb;
					}

				}
			}

		return originList;
	}

	private void handleInitialList(String backMsg) {
		BaseBean base = new BaseBean();
		// A null parse result or null content counts as a failed load.
		ProductlistConcreteBean productContent = base.parse(backMsg) == null ? null : base.getContent(ProductlistConcreteBean.class);
		if (productContent == null) {
			ToastUtils.show(context, "获取数据失败");
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.INVISIBLE);
			return;
		}
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		// A reply without a product list shows as an empty one.
		ArrayList<ProductBean> productList = productContent.productList != null ? productContent.productList : new ArrayList<ProductBean>();
		ArrayList<ProductBean> originList = groupByStatus(productList);
		adapter = new ProductAdapter2(context, originList, sortOrder);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Fewer than ten products means this was the last page, so hasMore is cleared. For
		// example, 7 products clears it, while 10 keeps load-more on.
		if (productList.size() >= 10)
			listView.setPullLoadEnable(true);
		else
			hasMore = false;
		// Counts products only, not header rows.
		loadedCount += productList.size();
	}

	private void handleLoadMore(String backMsg) {
		BaseBean base = new BaseBean();
		ProductlistConcreteBean productContent = base.parse(backMsg) == null ? null : base.getContent(ProductlistConcreteBean.class);
		if (productContent == null) {
			ToastUtils.show(context, "获取数据失败");
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.INVISIBLE);
			return;
		}
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		ArrayList<ProductBean> productList = productContent.productList;
		ArrayList<ProductBean> originList = groupByStatus(productList);
		// Appends to the adapter built by an earlier list load, so one must have arrived first.
		adapter.addProducts(originList);
		adapter.notifyDataSetChanged();
		if (originList != null && originList.size() > 0) {
			listView.setPullLoadEnable(true);
			loadedCount += productList.size();
		}
		// An empty or null page groups to no rows and clears hasMore, so the next load-more
		// attempt stops at LoadMoreListener's notice.
		if (originList.size() == 0) {
			hasMore = false;
			ToastUtils.show(context, "没有更多数据");
			listView.stopLoadMore();
		}
		// The footer indicator ends on every path, including when the page had rows.
		listView.stopLoadMore();
	}

	private void handleRefresh(String backMsg) {
		BaseBean base = new BaseBean();
		ProductlistConcreteBean productContent = base.parse(backMsg) == null ? null : base.getContent(ProductlistConcreteBean.class);
		// The pull indicator ends before the reply is checked, with 0 here where onFailure passes
		// 1.
		refreshLayout.refreshFinish(0);
		if (productContent == null) {
			ToastUtils.show(context, "获取数据失败");
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.INVISIBLE);
			hasData = false;
			hasMore = false;
		} else {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			hasData = true;
			// An empty or failed reply leaves the current adapter in place and only clears hasData
			// and hasMore.
			if (productContent.productList == null
					|| productContent.productList.size() <= 0) {
				hasData = false;
				hasMore = false;
			} else {
				hasData = true;
				ArrayList<ProductBean> productList = productContent.productList;
				ArrayList<ProductBean> originList = groupByStatus(productList);
				// A new adapter replaces the old one, so rows from pages loaded earlier are
				// dropped.
				adapter = new ProductAdapter2(context, originList, sortOrder);
				listView.setAdapter(adapter);
			}
		}

	}

	private void handleSortedList(String backMsg) {
		BaseBean base = new BaseBean();
		ProductlistConcreteBean productContent = base.parse(backMsg) == null ? null : base.getContent(ProductlistConcreteBean.class);
		if (productContent == null) {
			ToastUtils.show(context, "获取数据失败");
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.INVISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			hasData = true;
			if (productContent.productList == null
					|| productContent.productList.size() <= 0) {
				// An empty sorted reply keeps the old rows on screen and only clears hasMore.
				hasMore = false;
			} else {
				ArrayList<ProductBean> productList = productContent.productList;
				ArrayList<ProductBean> originList = groupByStatus(productList);
				adapter = new ProductAdapter2(context, originList, sortOrder);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}

		}
	}

	private void openDetail(String backMsg) {
		// Uses the parse result itself, so a null parse skips the detail screen without reading
		// content.
		BaseBean base = new BaseBean().parse(backMsg);
		detailContent = base == null ? null : base
				.getContent(ProductDetailContentBean.class);
		if (detailContent != null) {
			// 跳转到产品详情
			Intent intent = new Intent(context, ProductBaseDetial.class);
			Bundle bundle = new Bundle();
			// The detail activity receives the parsed content under the key "data".
			bundle.putSerializable("data", detailContent);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.product_filter_btn:
			// The filter button reloads from page 1 with this fragment's sort code.
			requestList(this.sortOrder, 1);
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Skips unregistering when initData never created the receiver.
		if (sortReceiver != null)
			context.unregisterReceiver(sortReceiver);
	}
}
