/*
 * Lists the user's favourite products in a pinned-section list, grouping consecutive products with
 * the same investStatus under a section header row. Four tabs pick productType (4, 1, 2, 3) and a
 * popup picks sortField (0, 1, 2); either change resets paging and reloads with a loading dialog
 * as request code 0. Pull-to-refresh reloads page 1 as code 1, load-more fetches the current
 * pageIndex as code 2, and product detail uses code 3 or 4, each routed by onSuccess. pageIndex,
 * lastSection, loadedCount and the adapter are shared across these paths, so grouping a later page
 * depends on the previous page's last section.
 */
package com.zenbetra.eprofit.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.Listview.CicleCompleteListener;
import com.zenbetra.eprofit.Listview.PinnedSectionListView;
import com.zenbetra.eprofit.Listview.PullToRefreshLayout;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.adapter.ProductAdapter;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.ProductBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.domain.ProductlistConcreteBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;

import java.util.ArrayList;

public class CollectActivity extends BaseActivity implements View.OnClickListener, CicleCompleteListener, HttpCallback {
    /**
     * Built on the first tap of the sort label and reused after that.
     */
    private PopupWindow sortPopup;
    private AnimationSet popupAnimation;
    private View popupView;
    /**
     * Page sent with every list request. Tab, sort and refresh reset it to 1, and a failed
     * next-page request steps it back by one.
     */
    int pageIndex = 1;
    /**
     * Running total of raw products received, not counting section header rows.
     */
    private int loadedCount = 0;
    /**
     * Default 4 matches tab0, which initViews highlights.
     */
    private int productType = 4;
    /**
     * Default 0 matches the rate sort option.
     */
    private int sortField = 0;
    private RelativeLayout tab0Layout;
    private ImageView tab0Icon;
    private TextView tab0Label;
    private RelativeLayout tab1Layout;
    private ImageView tab1Icon;
    private TextView tab1Label;
    private RelativeLayout tab2Layout;
    private ImageView tab2Icon;
    private TextView tab2Label;
    private RelativeLayout tab3Layout;
    private ImageView tab3Icon;
    private TextView tab3Label;
    private TextView sortLabel;
    private Button submitButton;
    TextView rateSortView;
    TextView termSortView;
    TextView amountSortView;
    PinnedSectionListView listView;
    PullToRefreshLayout refreshLayout;
    private ProductAdapter adapter;
    private RelativeLayout emptyLayout;
    ProductDetailContentBean detailContent;
    /**
     * Cleared when a next page comes back empty, and set again by requestFavourites and
     * onCompleted.
     */
    boolean hasMoreData = true;
    boolean loadSuccess = true;
    private String userId;
    /**
     * Item that opened the most recent section. Its investStatus lets the first product of the
     * next page join that section instead of starting a new header.
     */
    ProductBean lastSection;

    /**
     * 对原始列表进行分组（分组条件是投资状态）
     */
    private ArrayList<ProductBean> groupByStatus(ArrayList<ProductBean> productlist) {
        // A single pass comparing each product with the row before it. For example, page 1 with
        // statuses A, A, B gives [section A, item, item, section B, item], and lastSection ends as
        // the B item. Null input yields an empty list, and every input product is marked ITEM in
        // place.
        ArrayList<ProductBean> list = new ArrayList<>();
        if (productlist != null) {
            for (int i = 0; i < productlist.size(); i++) {
                // 如果是第一页，且集合中没有元素
                if (pageIndex == 1 && list.size() == 0) {
                    ProductBean productSection = new ProductBean(ProductBean.SECTION);
                    productSection.investStatus = productlist.get(i).investStatus;
                    list.add(productSection);
                    ProductBean productItem = productlist.get(i);
                    productItem.type = ProductBean.ITEM;
                    list.add(productItem);
                    lastSection = productItem;
                } else {
                    // 后续页的第一个元素与上一页记录的元素比较，其余与集合中最后一个元素比较
                    ProductBean lastElem = pageIndex > 1 && list.size() == 0 ? lastSection : list.get(list.size() - 1);
                    if (lastElem.investStatus.equals(productlist.get(i).investStatus)) {
                        // 投资状态相同，归入当前分组
                        ProductBean productItem = productlist.get(i);
                        productItem.type = ProductBean.ITEM;
                        list.add(productItem);
                    } else {
                        ProductBean productSection = new ProductBean(ProductBean.SECTION);
                        productSection.investStatus = productlist.get(i).investStatus;
                        list.add(productSection);
                        ProductBean productItem = productlist.get(i);
                        productItem.type = ProductBean.ITEM;
                        list.add(productItem);
                        // lastSection is updated only when a section opens. It shares that
                        // section's status with the section's last item, so comparing against it
                        // gives the same result.
                        lastSection = productItem;
                    }
                }
            }
        }
        return list;
    }

    private void selectTab(int resId) {
        // Every tab is switched off first, so exactly one is highlighted afterwards; an id outside
        // the four tabs leaves all of them off.
        resetTabs();
        switch (resId) {
            case R.id.tab0Layout:
                tab0Icon.setImageResource(R.drawable.change2);
                tab0Label.setTextColor(getResources().getColor(R.color.collect_tab_text_on));
                tab0Layout.setBackgroundResource(R.color.collect_tab_bg_on);
                break;
            case R.id.tab1Layout:
                tab1Icon.setImageResource(R.drawable.house2);
                tab1Label.setTextColor(getResources().getColor(R.color.collect_tab_text_on));
                tab1Layout.setBackgroundResource(R.color.collect_tab_bg_on);
                break;
            case R.id.tab2Layout:
                tab2Icon.setImageResource(R.drawable.letter2);
                tab2Label.setTextColor(getResources().getColor(R.color.collect_tab_text_on));
                tab2Layout.setBackgroundResource(R.color.collect_tab_bg_on);
                break;
            case R.id.tab3Layout:
                tab3Icon.setImageResource(R.drawable.debt2);
                tab3Label.setTextColor(getResources().getColor(R.color.collect_tab_text_on));
                tab3Layout.setBackgroundResource(R.color.collect_tab_bg_on);
                break;
        }
    }

    private void loadProductDetail(String productDetail) {
        BaseBean base = new BaseBean();
        // Both detail request codes, 3 and 4, end here; the parsed ProductDetailContentBean goes
        // to a ProductDetailCallback built with this activity.
        base.parseResult(this, productDetail, new ProductDetailCallback(this), ProductDetailContentBean.class);
    }

    private void handleMoreProducts(String result) {
        BaseBean base = new BaseBean();
        // A reply that fails to parse is treated the same as one without content.
        ProductlistConcreteBean productlist = base.parse(result) == null ? null : base.getContent(ProductlistConcreteBean.class);
        if (productlist == null) {
            ToastUtils.showToast(this, "获取数据失败");
        } else {
//            用于判断底部的加载条 该隐藏还是显示
            ArrayList<ProductBean> productList = productlist.productList;
            ArrayList<ProductBean> productListGroup = groupByStatus(productList);
            // Rows are appended to the adapter created by an earlier list load, not a new one.
            adapter.addProducts(productListGroup);
            if (productListGroup != null && productListGroup.size() > 0) {
                listView.setPullLoadEnable(true);
                // Counts raw products. For example, 10 products whose first matches lastSection
                // and which change status once add 11 rows but only 10 to loadedCount.
                loadedCount += productList.size();
            }

            // An empty page ends paging: load-more is switched off and pageIndex goes back to 1.
            if (productListGroup.size() == 0) {
                hasMoreData = false;
                pageIndex = 1;
                ToastUtils.showToast(this, "没有更多数据");
                listView.stopLoadMore();
                listView.setPullLoadEnable(false);
            }
            // The footer indicator is stopped on every parsed reply, empty or not.
            listView.stopLoadMore();
        }
    }

    private void bindProductList(String result) {
        BaseBean base = new BaseBean();
        ProductlistConcreteBean representation = base.parse(result) == null ? null
                : base.getContent(ProductlistConcreteBean.class);
        if (representation == null) {
            ToastUtils.showToast(this, "获取数据失败");
            // loadSuccess records whether the last refresh parsed; onFailure for code 1 also sets
            // it false.
            loadSuccess = false;
        } else {
            loadSuccess = true;
            // An empty or missing list keeps the current adapter, so a refresh that returns
            // nothing leaves the old rows on screen.
            if (null != representation.productList && representation.productList.size() > 0) {
                ArrayList<ProductBean> productList = representation.productList;
                // onCompleted resets pageIndex to 1 before requesting, so grouping here starts a
                // fresh first section.
                adapter = new ProductAdapter(this, groupByStatus(productList), productType);
                listView.setAdapter(adapter);
            }
        }
    }

    private void showProductList(String result) {
        BaseBean base = new BaseBean();
        ProductlistConcreteBean productlist = base.parse(result) == null ? null
                : base.getContent(ProductlistConcreteBean.class);
        if (productlist == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            // An unparsable reply shows the empty view but keeps the previous adapter and leaves
            // refreshLayout as it was.
            return;
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // A reply without a product list shows as an empty one.
        ArrayList<ProductBean> productList = productlist.productList != null ? productlist.productList : new ArrayList<ProductBean>();
        ArrayList<ProductBean> productListGroup = groupByStatus(productList);
        // With no products, the list area is hidden and load-more is disabled. An empty adapter is
        // still set below, so rows from a previous tab or sort do not remain.
        if (productListGroup.size() < 1) {
            listView.setPullLoadEnable(false);
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        adapter = new ProductAdapter(this, productListGroup, productType);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A full page of 10 keeps load-more on. Fewer products, such as 7, leave it off.
        if (productList.size() >= 10) {
            listView.setPullLoadEnable(true);
        } else {
            listView.setPullLoadEnable(false);
        }
        // loadedCount is only ever added to in this class.
        loadedCount += productList.size();
    }

    private void requestFavourites() {
        // No token means no request at all, and the list keeps what it showed. A tab or sort
        // change starts again from page 1.
        pageIndex = 1;
        hasMoreData = true;
        userId = PrefsUtils.getToken(this);
        if (userId != null) {
            // Only this method refreshes userId from the saved token; requestFirstPage and
            // requestNextPage reuse the stored value. The 10 sent with pageIndex matches the size
            // check in showProductList.
            String paramsData = ApiRequestBuilder.buildTypeQueryWithToken(productType, sortField, 1, pageIndex, 10, userId);
            String url = ApiRequestBuilder.buildEncryptedUrl("myFavouriteWithANDROID", paramsData);
            HttpManager.getInstance().getWithLoading(this, url, this, 0);
        }
    }

    private void resetTabs() {
        // Puts each tab's icon, label colour and background in the unselected state.
        tab0Icon.setImageResource(R.drawable.change1);
        tab1Icon.setImageResource(R.drawable.house1);
        tab2Icon.setImageResource(R.drawable.letter1);
        tab3Icon.setImageResource(R.drawable.debt1);
        tab0Label.setTextColor(getResources().getColor(R.color.collect_tab_text_off));
        tab1Label.setTextColor(getResources().getColor(R.color.collect_tab_text_off));
        tab2Label.setTextColor(getResources().getColor(R.color.collect_tab_text_off));
        tab3Label.setTextColor(getResources().getColor(R.color.collect_tab_text_off));
        tab0Layout.setBackgroundResource(R.color.collect_tab_bg_off);
        tab1Layout.setBackgroundResource(R.color.collect_tab_bg_off);
        tab2Layout.setBackgroundResource(R.color.collect_tab_bg_off);
        tab3Layout.setBackgroundResource(R.color.collect_tab_bg_off);
    }

    private void requestFirstPage() {
        // Unlike requestFavourites, no loading dialog is shown. The reply comes back as code 1 and
        // is handled by bindProductList.
        String paramsData = ApiRequestBuilder.buildTypeQueryWithToken(productType, sortField, 1, pageIndex, 10, userId);
        String url = ApiRequestBuilder.buildEncryptedUrl("myFavouriteWithANDROID", paramsData);
        HttpManager.getInstance().get(url, this, 1);
    }

    /**
     * 请求更多产品
     */
    final void requestNextPage() {
        // pageIndex is sent as is and is not advanced here; when this request fails, onFailure
        // steps it back by one.
        String urlParam = ApiRequestBuilder.buildTypeQueryWithToken(productType, sortField, 1, pageIndex, 10, userId);
        String url = ApiRequestBuilder.buildEncryptedUrl("myFavouriteWithANDROID", urlParam);
        HttpManager.getInstance().get(url, this, 2);
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        // Codes 3 and 4 differ only in whether the detail request carried a token; both are parsed
        // the same way.
        switch (requestCode) {
            case 0:
                showProductList(response.result);
                break;
            case 1:
                bindProductList(response.result);
                break;
            case 2:
                handleMoreProducts(response.result);
                break;
            case 3:
                loadProductDetail(response.result);
                break;
            case 4:
                loadProductDetail(response.result);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String msg, int requestCode) {
        // A failed first load hides the list area; a failed refresh or next page keeps the rows
        // shown, so the user can pull or load more again.
        if (requestCode == 0) {
            // INVISIBLE keeps the layout's space, unlike the GONE used when showProductList finds
            // no products.
            refreshLayout.setVisibility(View.INVISIBLE);
        }
        switch (requestCode) {
            // A failed refresh ends as failed and stops the footer indicator.
            case 1:
                loadSuccess = false;
                listView.stopLoadMore();
                break;
            // A failed next page is asked for again by the next load-more.
            case 2:
                pageIndex--;
                listView.stopLoadMore();
                break;
            default:
                break;
        }
    }

    public void openProductDetail(String productId) {
        String productIdParam = ApiRequestBuilder.buildProductIdQuery(productId);
        // Logged-in users get the token appended to the product-id query and request code 4;
        // others send only the product id as code 3.
        if (UiUtils.isLoggedIn(this)) {
            String token = PrefsUtils.getToken(this);
            String rawUrl = ApiRequestBuilder.buildRawTokenQuery(productIdParam, token);
            String url = ApiRequestBuilder.buildEncryptedUrl("producNewtDetailFromANDROID", rawUrl);
            HttpManager.getInstance().getWithLoading(this, url, this, 4);
        } else {
            String url = ApiRequestBuilder.buildEncryptedUrl("producNewtDetailFromANDROID", productIdParam);
            HttpManager.getInstance().getWithLoading(this, url, this, 3);
        }
    }

    /**
     * 请求第一页并通知listview加载完毕; load-more starts again from there.
     */
    @Override
    public void onCompleted() {
        // Paging state is reset before the request, so the refresh reply is grouped as a first
        // page.
        pageIndex = 1;
        hasMoreData = true;
        listView.setPullLoadEnable(true);
        requestFirstPage();
        // The delayed message is posted 100 ms later whether or not the refresh reply has arrived.
        CollectHandler refreshFinishHandler = new CollectHandler(this);
        refreshFinishHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {
        requestFavourites();
    }

    @Override
    public void initViews() {
        findViewById(R.id.ivTopLeft).setOnClickListener(this);
        sortLabel = (TextView) findViewById(R.id.sortLabel);
        sortLabel.setOnClickListener(this);
        tab0Layout = (RelativeLayout) findViewById(R.id.tab0Layout);
        tab0Layout.setOnClickListener(this);
        tab1Layout = (RelativeLayout) findViewById(R.id.tab1Layout);
        tab1Layout.setOnClickListener(this);
        tab2Layout = (RelativeLayout) findViewById(R.id.tab2Layout);
        tab2Layout.setOnClickListener(this);
        tab3Layout = (RelativeLayout) findViewById(R.id.tab3Layout);
        tab3Layout.setOnClickListener(this);
        tab0Label = (TextView) findViewById(R.id.tab0Label);
        tab1Label = (TextView) findViewById(R.id.tab1Label);
        tab2Label = (TextView) findViewById(R.id.tab2Label);
        tab3Label = (TextView) findViewById(R.id.tab3Label);
        tab0Icon = (ImageView) findViewById(R.id.tab0Icon);
        tab1Icon = (ImageView) findViewById(R.id.tab1Icon);
        tab2Icon = (ImageView) findViewById(R.id.tab2Icon);
        tab3Icon = (ImageView) findViewById(R.id.tab3Icon);
        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        // The sort popup's content is inflated once here with no parent; its three buttons share
        // this activity's onClick with the main views.
        popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_sort, null);
        rateSortView = (TextView) popupView.findViewById(R.id.rateSortButton);
        termSortView = (TextView) popupView.findViewById(R.id.termSortButton);
        amountSortView = (TextView) popupView.findViewById(R.id.amountSortButton);
        rateSortView.setOnClickListener(this);
        termSortView.setOnClickListener(this);
        amountSortView.setOnClickListener(this);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        listView = (PinnedSectionListView) findViewById(R.id.collectList);
        listView.setPullLoadEnable(true);
        // Load-more and item clicks go to separate listener objects that are given this activity.
        listView.setXListViewListener(new CollectLoadMoreListener(this));
        listView.setOnItemClickListener(new CollectItemClickListener(this));
        emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);
        // Highlights tab0 to match the default productType of 4.
        selectTab(R.id.tab0Layout);
    }

    @Override
    public void onClick(View view) {
        // Any click first closes an open sort popup, so picking a sort option also dismisses it.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        switch (view.getId()) {
            case R.id.ivTopLeft:
                finish();
                break;
            case R.id.sortLabel:
                if (sortPopup == null) {
                    // The popup and its animation are built once and reused.
                    sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sortPopup.setFocusable(true);
                    sortPopup.setBackgroundDrawable(new ColorDrawable());
                    // Scales from 0 to full size around the view's centre.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(200);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(200);
                    // false lets each animation keep its own interpolator instead of sharing the
                    // set's.
                    popupAnimation = new AnimationSet(false);
                    popupAnimation.addAnimation(scaleAnimation);
                    popupAnimation.addAnimation(alphaAnimation);
                }
                // Drops below the sort label, shifted 5 px left and 2 px down, and replays the
                // scale-and-fade each time it opens.
                sortPopup.showAsDropDown(view, -5, 2);
                popupView.startAnimation(popupAnimation);
                break;
            case R.id.tab0Layout:
                // productType is set before requestFavourites because the request reads it.
                productType = 4;
                requestFavourites();
                selectTab(R.id.tab0Layout);
                break;
            case R.id.tab1Layout:
                productType = 1;
                requestFavourites();
                selectTab(R.id.tab1Layout);
                break;
            case R.id.tab2Layout:
                productType = 2;
                requestFavourites();
                selectTab(R.id.tab2Layout);
                break;
            case R.id.tab3Layout:
                productType = 3;
                requestFavourites();
                selectTab(R.id.tab3Layout);
                break;
            case R.id.submitButton:
                // productType is returned to the caller as the result code.
                setResult(productType);
                finish();
                break;
            case R.id.rateSortButton:
                // As with tabs, the sort field is set before the request reads it; the chosen
                // option turns red and the others black.
                sortField = 0;
                requestFavourites();
                sortLabel.setText("利率排序");
                rateSortView.setTextColor(Color.RED);
                termSortView.setTextColor(Color.BLACK);
                amountSortView.setTextColor(Color.BLACK);
                break;
            case R.id.termSortButton:
                sortField = 1;
                requestFavourites();
                sortLabel.setText("期限排序");
                rateSortView.setTextColor(Color.BLACK);
                termSortView.setTextColor(Color.RED);
                amountSortView.setTextColor(Color.BLACK);
                break;
            case R.id.amountSortButton:
                sortField = 2;
                requestFavourites();
                sortLabel.setText("金额排序");
                rateSortView.setTextColor(Color.BLACK);
                termSortView.setTextColor(Color.BLACK);
                amountSortView.setTextColor(Color.RED);
                break;
        }
    }
}
