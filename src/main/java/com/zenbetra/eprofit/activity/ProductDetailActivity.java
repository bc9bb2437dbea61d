/*
 * Shows one product's detail screen, built from a ProductDetailContentBean passed in the launching
 * intent, with three tabs. The introduction and hint tabs render the bean's HTML in one WebView,
 * and the invest-record tab fetches a paged list over HTTP. Every request reports back through
 * onSuccess/onFailure with an integer flag: 0 is the first page, 1 the next page, 2 a
 * pull-refresh, 3 cancel favourite, 4 add favourite and 6 a reloaded product detail. The invest
 * button opens InvestCommitActivity when logged in, or LoginActivity for a result otherwise. After
 * login the detail is reloaded and handed back to the caller with result code 8, and favourite
 * changes return result code 5. The bind methods use view fields set in initViews, so those views
 * must be found before any binding runs.
 */
package com.zenbetra.eprofit.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.adapter.InvestRecordAdapter;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.InvestPersonRecode;
import com.zenbetra.eprofit.domain.MoneyRecordBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;
import com.zenbetra.eprofit.widget.xlistview.XListView;
import com.zenbetra.eprofit.widget.xlistview.XListViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, HTTP callback and list refresh/load-more listener, so
 * every callback lands in this one instance and shares its fields.
 */
public class ProductDetailActivity extends BaseActivity implements View.OnClickListener, HttpCallback, XListViewListener {

    private TextView expectYieldText;
    private TextView deadlineText;
    private TextView issueAmountText;
    private TextView plusText;
    private Button investButton;
    private ImageView tabIntroIcon;
    private ImageView tabInvestIcon;
    private ImageView tabHintIcon;
    private TextView tabIntroLabel;
    private TextView tabInvestLabel;
    private TextView tabHintLabel;
    private View tabIntroLine;
    private View tabInvestLine;
    private View tabHintLine;
    private TextView productNameText;
    private TextView emptyInvestText;
    private TextView investCountText;
    private LinearLayout tabIntroLayout;
    private LinearLayout tabHintLayout;
    private LinearLayout tabInvestLayout;
    private WebView detailWebView;
    /**
     * Every bind method and request reads this bean, and a successful flag 6 response replaces it.
     */
    private ProductDetailContentBean productDetail; // 产品详情
    private RelativeLayout investPanel;
    private XListView investListView;
    private ArrayList<InvestPersonRecode> investList;
    private LinearLayout investListContainer;
    /**
     * Static, so one value is shared across instances: initViews sets it to false, and onResume
     * finishes this screen and clears it whenever it is true.
     */
    public static boolean isTransactionSuccess = false; //交易成功
    private ScrollView detailScroll;
    private int totalInvests;
    /**
     * Read from the "invest" extra; for an open product it picks the label 再次投资 instead of 立即投资.
     */
    private boolean reinvestable;
    //是否从登陆页面跳转
    private boolean fromLogin = false;
    //登陆页面请求码
    private int loginRequestCode = 4;
    private InvestRecordAdapter investAdapter;
    /**
     * Next invest-record page to request; it starts at 1 and goes up by one after each page while
     * more records remain.
     */
    private int pageIndex = 1;
    private int pageSize = 5;
    /**
     * Number of invest records loaded so far, compared with totalInvests to decide whether
     * load-more stays on.
     */
    private int investCount = 0;
    private ImageView storeIcon;
    /**
     * Only the value 1 counts as favourited, see isFavourite.
     */
    private int favouriteStatus = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initData() {
        // Requires the intent to carry extras with a serializable "data" bean; the binding calls
        // below dereference it.
        productDetail = (ProductDetailContentBean) getIntent().getExtras().getSerializable("data");
        // Bundle.getInt yields 0 when "isStore" is missing, which isFavourite treats as not
        // favourited.
        favouriteStatus = getIntent().getExtras().getInt("isStore");
        reinvestable = getIntent().getBooleanExtra("invest", false);
        // Order matters: bindInvestButton may hide the store icon for closed products, and
        // bindFavouriteIcon only sets its image and tag without making it visible again.
        bindInvestButton();
        bindFavouriteIcon();
        bindProductInfo();
        // Replaces the asset template loaded in initViews with the product introduction, so the
        // intro tab's content is shown first.
        detailWebView.loadData(productDetail.introduce,"text/html; charset=UTF-8", null);
    }

    private void bindProductInfo() {
        expectYieldText.setText(productDetail.expectyield);
        deadlineText.setText(productDetail.deadline);
        // The issue amount string is divided by 10000 before display, e.g. "250000" shows as
        // "25.0"; a non-numeric value makes parseDouble throw.
        issueAmountText.setText("" + Double.parseDouble(productDetail.issueamount) / 10000.0);
        plusText.setText(productDetail.plus);
        productNameText.setText(productDetail.productname);
    }

    private void bindInvestButton() {
        // Login is judged from the bean's islogin field sent by the server, not from stored
        // preferences.
        if (isLogin()) {
            bindInvestStatusButton();
        } else {
            investButton.setText("请先登录");
        }
    }

    private void bindInvestStatusButton() {
        String status = productDetail.investStatus;
        // The three closed statuses 已满标, 还款中 and 已完结 each show the status text, disable the button
        // and hide the store icon; any other status leaves the button enabled.
        if (status.equals("已满标")) {
            investButton.setText(status);
            investButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_button_background));
            investButton.setEnabled(false);
            storeIcon.setVisibility(View.GONE);
        } else if (status.equals("还款中")) {
            investButton.setText(status);
            investButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_button_background));
            investButton.setEnabled(false);
            storeIcon.setVisibility(View.GONE);
        } else if (status.equals("已完结")) {
            investButton.setText(status);
            investButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_button_background));
            investButton.setEnabled(false);
            storeIcon.setVisibility(View.GONE);
        } else if (reinvestable) {
            investButton.setText("再次投资");
        } else {
            investButton.setText("立即投资");
        }
    }


    private void bindFavouriteIcon() {
        // A new-person product that also has a new-person coupon gets no favourite icon at all.
        if(isNewPersonProduct(productDetail)) {
            storeIcon.setVisibility(View.GONE);
        }else {
            if(isFavourite(favouriteStatus)) {
                storeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_store));
                // The tag string, not the image, is what onClick checks to choose between adding
                // and cancelling a favourite.
                storeIcon.setTag("store");
            }else {
                storeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_unstore));
                storeIcon.setTag("unstore");
            }
        }

    }

    public boolean isNewPersonProduct(ProductDetailContentBean bean){
        // Both flags must equal "1"; a new-person product without a coupon returns false here.
        if(bean.nowpersonproduct.equals("1") && bean.ishavenewpersoncoupon.equals("1")){
            return true;
        }
        return false;
    }

    /**
     * 根据状态判断是否已收藏
     */
    private boolean isFavourite(int status) {
        // Only 1 returns true; 0 and any other value such as 2 or -1 return false.
        if(status == 0) {
            return false;
        }else {
            if(status == 1) {
                return true;
            }else {
                return false;
            }
        }
    }

    public boolean isLogin() {
        // Only the exact string "1" counts as logged in.
        if (productDetail.islogin.equals("1")) {
            return true;
        }
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void initViews() {
        detailScroll = (ScrollView) findViewById(R.id.detailScroll);
        // A new instance starts with the flag cleared, so a leftover true does not close it on its
        // first onResume.
        isTransactionSuccess = false;
        expectYieldText = (TextView) findViewById(R.id.tv_expected_yield);
        deadlineText = (TextView) findViewById(R.id.tv_deadline);
        issueAmountText = (TextView) findViewById(R.id.tv_remain_amount);
        plusText = (TextView) findViewById(R.id.tv_plus);

        findViewById(R.id.left_back).setOnClickListener(this);
        findViewById(R.id.right_button).setVisibility(View.GONE);
        // The title bar's text view shows the product name, set in bindProductInfo.
        productNameText = (TextView) findViewById(R.id.common_title_text);

        investListContainer = (LinearLayout) findViewById(R.id.ll_invest_record);
        findViewById(R.id.left_back).setOnClickListener(this);
        investCountText = (TextView) findViewById(R.id.tv_invest_count);
        investButton = (Button) findViewById(R.id.btn_invest);
        investButton.setOnClickListener(this);
        storeIcon = (ImageView) findViewById(R.id.right_store);
        storeIcon.setOnClickListener(this);
        emptyInvestText = (TextView) findViewById(R.id.tv_empty_invest);
        investPanel = (RelativeLayout) findViewById(R.id.rl_invest_record);
        investListView = (XListView) findViewById(R.id.lv_invest_record);
        // The list gets a header inflated from views_invest_list; pull-refresh is on, and
        // load-more stays off until a loaded page shows that more records remain.
        investListView.addHeaderView(createListHeaderView());
        investListView.setPullRefreshEnable(true);
        investListView.setPullLoadEnable(false);
        investListView.setXListViewListener(this);

        tabIntroIcon = (ImageView) findViewById(R.id.image_tab_introduce);
        tabIntroLabel = (TextView) findViewById(R.id.tv_tab_introduce);
        tabIntroLine = findViewById(R.id.view_introduce);
        tabInvestIcon = (ImageView) findViewById(R.id.image_tab_invest_record);
        tabInvestLabel = (TextView) findViewById(R.id.tv_tab_invest_record);
        tabInvestLine = findViewById(R.id.view_invest_record);
        tabHintIcon = (ImageView) findViewById(R.id.image_tab_invest_hint);
        tabHintLabel = (TextView) findViewById(R.id.tv_tab_invest_hint);
        tabHintLine = findViewById(R.id.view_invest_hint);
        tabIntroLayout = (LinearLayout) findViewById(R.id.ll_tab_introduce);
        tabIntroLayout.setOnClickListener(this);
        tabHintLayout = (LinearLayout) findViewById(R.id.ll_tab_invest_hint);
        tabHintLayout.setOnClickListener(this);
        tabInvestLayout = (LinearLayout) findViewById(R.id.ll_tab_invest);
        tabInvestLayout.setOnClickListener(this);

        detailWebView = (WebView) findViewById(R.id.wv_detail);
        WebSettings settings = detailWebView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);//Enable or disable support for zooming.
        settings.setDisplayZoomControls(false); //是否显示android自带的按钮
        // JavaScript is off, so the introduce and hint HTML render as static markup.
        settings.setJavaScriptEnabled(false);
        detailWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // This asset template is shown only until initData loads the introduction HTML into the
        // same WebView.
        detailWebView.loadUrl("file:///android_asset/www/template.html");
    }

    public void showIntroTab() {
        // Both text tabs share one WebView, so each tab switch reloads its HTML from the bean.
        detailWebView.loadData(productDetail.introduce, "text/html; charset=UTF-8", null);

        tabIntroIcon.setBackgroundResource(R.drawable.ic_product_detail_product_selected);
        tabIntroLabel.setTextColor(Color.RED);
        tabIntroLine.setBackgroundColor(Color.RED);

        tabHintIcon.setBackgroundResource(R.drawable.ic_product_detail_hint_normal);
        tabHintLabel.setTextColor(Color.BLACK);
        tabHintLine.setBackgroundColor(Color.GRAY);

        tabInvestIcon.setBackgroundResource(R.drawable.ic_product_detail_invest_normal);
        tabInvestLabel.setTextColor(Color.BLACK);
        tabInvestLine.setBackgroundColor(Color.GRAY);

        // The invest panel and the scroll view holding the WebView are swapped, so only one tab's
        // content is visible.
        investPanel.setVisibility(View.GONE);
        detailScroll.setVisibility(View.VISIBLE);
    }

    public void showHintTab() {
        detailWebView.loadData(productDetail.hint, "text/html; charset=UTF-8", null);

        tabIntroIcon.setBackgroundResource(R.drawable.ic_product_detail_product_normal);
        tabIntroLabel.setTextColor(Color.BLACK);
        tabIntroLine.setBackgroundColor(Color.GRAY);

        tabHintIcon.setBackgroundResource(R.drawable.ic_product_detail_hint_selected);
        tabHintLabel.setTextColor(Color.RED);
        tabHintLine.setBackgroundColor(Color.RED);

        tabInvestIcon.setBackgroundResource(R.drawable.ic_product_detail_invest_normal);
        tabInvestLabel.setTextColor(Color.BLACK);
        tabInvestLine.setBackgroundColor(Color.GRAY);

        investPanel.setVisibility(View.GONE);
        detailScroll.setVisibility(View.VISIBLE);
    }

    public void showInvestTab() {

        tabIntroIcon.setBackgroundResource(R.drawable.ic_product_detail_product_normal);
        tabIntroLabel.setTextColor(Color.BLACK);
        tabIntroLine.setBackgroundColor(Color.GRAY);

        tabHintIcon.setBackgroundResource(R.drawable.ic_product_detail_hint_normal);
        tabHintLabel.setTextColor(Color.BLACK);
        tabHintLine.setBackgroundColor(Color.GRAY);

        tabInvestIcon.setBackgroundResource(R.drawable.ic_product_detail_invest_selected);
        tabInvestLabel.setTextColor(Color.RED);
        tabInvestLine.setBackgroundColor(Color.RED);

        investPanel.setVisibility(View.VISIBLE);
        detailScroll.setVisibility(View.GONE);

        // Each time this tab is selected the list restarts from page 1.
        loadInvestList();
    }

    private void loadInvestList() {
        // The paging state resets before the request; the reply comes back as flag 0 and is
        // handled by showInvestList.
        pageIndex = 1;
        investCount = 0;
        if(investList != null) {
            investList.clear();
        }
        String investListUrl = ApiRequestBuilder.buildEncryptedUrl("productInvestListWithANDROID",
                ApiRequestBuilder.buildProductPagedQuery(productDetail.productId, pageIndex, pageSize));
        HttpManager.getInstance().get(investListUrl, this, 0);
    }

    private View createListHeaderView() {
        return getLayoutInflater().inflate(R.layout.views_invest_list,null);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onSuccess(ResponseInfo<String> response, int flag) {
        // The flag passed with each request selects the handler; flag 5 and any unknown flag are
        // ignored.
        switch (flag) {
            case 0:
                showInvestList(response);
                break;
            case 1:
                appendInvestList(response);
                break;
            case 2:
                handleInvestRefresh(response);
                break;
            case 3:
                JSONObject object;
                try {
                    object = new JSONObject(response.result);
                    String statusCode = object.optString("statusCode");
                    String message = object.optString("message");
                    // org.json optString gives "" for a missing key, and parseInt then throws
                    // NumberFormatException; the catch swallows it, leaving the icon unchanged
                    // with no toast.
                    if (Integer.parseInt(statusCode) == 1) {
                        storeIcon.setTag("unstore");
                        storeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_unstore));
                        ToastUtils.show(this, "取消收藏");
                        Intent intent = new Intent();
                        intent.putExtra("isStore",0);
                        // Result code 5 with isStore 0 tells the caller the favourite was removed;
                        // the caller receives it only when this activity finishes.
                        setResult(5, intent);
                    } else {
                        ToastUtils.show(this, message);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }

                break;
            case 4:
                try {
                    object = new JSONObject(response.result);
                    String statusCode = object.optString("statusCode");
                    String message = object.optString("message");
                    if (Integer.parseInt(statusCode) == 1) {
                        storeIcon.setTag("store");
                        storeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_store));
                        // Adding shows the server's message, while cancelling shows fixed text.
                        ToastUtils.show(this, message);
                        Intent intent = new Intent();
                        intent.putExtra("isStore",1);
                        setResult(5, intent);
                    } else {
                        ToastUtils.show(this, message);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                BaseBean base = new BaseBean();
                // A failed parse or missing content leaves detail null, so nothing changes and no
                // message is shown.
                ProductDetailContentBean detail = base.parse(response.result) == null ? null : base.getContent(ProductDetailContentBean.class);

                if (detail!=null) {
                    productDetail = detail;
                    //根据是否登陆和投资标识判断按钮显示
                    bindInvestButton();
                    // Only when logged in is the favourite state taken from ishFavourite, which
                    // must be an integer string or parseInt throws.
                    if(isLogin()) {
                        favouriteStatus = Integer.parseInt(productDetail.ishFavourite);
                        bindFavouriteIcon();
                        bindProductInfo();
                        /**
                         * 返回上一页更新UI
                         */
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("newProductDetial",productDetail);
                        intent.putExtras(bundle);
                        setResult(8,intent);
                    }
                    // These steps run in both branches; when not logged in, the icon keeps using
                    // the previous favouriteStatus.
                    bindFavouriteIcon();
                    bindProductInfo();
                    /**
                     * 返回上一页更新UI
                     */
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("newProductDetial",productDetail);
                    intent.putExtras(bundle);
                    // Result code 8 carries the refreshed bean under the key "newProductDetial"
                    // back to the caller.
                    setResult(8,intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String error, int flag) {
        // Flag 6 goes through getWithLoading, which shows its own message.
        if (flag != 6) {
            finishListLoading(investListView);
            ToastUtils.show(this, "连接服务器失败");
        }
    }

    public void finishListLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
    }
    /**
     * 加载投资记录第一页
     */
    public void showInvestList(ResponseInfo<String> response) {
        BaseBean base = new BaseBean();
        // records is null when parsing fails or the content cannot be read.
        MoneyRecordBean records = base.parse(response.result) == null ? null : base.getContent(MoneyRecordBean.class);
        if (records == null) {
            ToastUtils.show(this, "获取数据失败");
        } else {
            totalInvests = records.total;
            investCountText.setText(String.valueOf(totalInvests));
            // A total of zero or less shows the empty-state text and hides the list container.
            if(totalInvests <= 0) {
                emptyInvestText.setVisibility(View.VISIBLE);
                investListContainer.setVisibility(View.GONE);
            } else {
                emptyInvestText.setVisibility(View.GONE);
                investListContainer.setVisibility(View.VISIBLE);
                investList = records.invests;
                // Example: total 12 with pages of 5; the first page makes the count 5, 12 > 5
                // turns load-more on, and pageIndex goes from 1 to 2.
                investCount += investList.size();
                // A fresh adapter over the new page's list is set each time the first page loads.
                investAdapter = new InvestRecordAdapter(this, investList);
                investListView.setAdapter(investAdapter);
                if(totalInvests > investCount) {
                    investListView.setPullLoadEnable(true);
                    pageIndex++;
                } else {
                    investListView.setPullLoadEnable(false);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Same reset as loadInvestList, but the reply comes back as flag 2 and is handled by
        // handleInvestRefresh.
        pageIndex = 1;
        investCount = 0;
        if(investList != null) {
            investList.clear();
        }
        String investListUrl = ApiRequestBuilder.buildEncryptedUrl("productInvestListWithANDROID",
                ApiRequestBuilder.buildProductPagedQuery(productDetail.productId, pageIndex, pageSize));
        HttpManager.getInstance().get(investListUrl,this, 2);
    }

    private void handleInvestRefresh(ResponseInfo<String> response) {
        // Same steps as showInvestList, plus stopping the list indicators.
        BaseBean base = new BaseBean();
        MoneyRecordBean records = base.parse(response.result) == null ? null : base.getContent(MoneyRecordBean.class);
        if (records == null) {
            ToastUtils.show(this, "获取数据失败");
            // The indicators are stopped on failure too, so the refresh header does not keep
            // spinning.
            finishListLoading(investListView);
        } else {
            totalInvests = records.total;
            investCountText.setText(String.valueOf(totalInvests));
            if (totalInvests <= 0) {
                emptyInvestText.setVisibility(View.VISIBLE);
                investListContainer.setVisibility(View.GONE);
            } else {
                emptyInvestText.setVisibility(View.GONE);
                investListContainer.setVisibility(View.VISIBLE);
                investList = records.invests;
                investCount += investList.size();
                investAdapter = new InvestRecordAdapter(this, investList);
                investListView.setAdapter(investAdapter);
                if (totalInvests > investCount) {
                    investListView.setPullLoadEnable(true);
                    pageIndex++;
                } else {
                    investListView.setPullLoadEnable(false);
                }
            }
            // Stopped only after the adapter and load-more state are updated.
            finishListLoading(investListView);
        }
    }

    @Override
    public void onLoadMore() {
        // Uses the pageIndex already advanced after the previous page, so each load-more asks for
        // the next unseen page.
        String investListUrl = ApiRequestBuilder.buildEncryptedUrl("productInvestListWithANDROID",
                ApiRequestBuilder.buildProductPagedQuery(productDetail.productId, pageIndex, pageSize));
        HttpManager.getInstance().get(investListUrl,this, 1);
    }


    public void appendInvestList(ResponseInfo<String> response) {
        BaseBean base = new BaseBean();
        MoneyRecordBean records = base.parse(response.result) == null ? null : base.getContent(MoneyRecordBean.class);
        if (records == null) {
            ToastUtils.show(this, "获取数据失败");
            finishListLoading(investListView);
        } else {
            List<InvestPersonRecode> additionalInvestList = records.invests;
            // Requires investList and investAdapter from a first-page load; load-more is only
            // switched on after such a load.
            investList.addAll(additionalInvestList);
            investAdapter.notifyDataSetChanged();
            finishListLoading(investListView);
            // The check uses the count with this page added. Example: total 12, pages of 5: page 2
            // makes the count 10 and page 3 makes it 12, which turns load-more off.
            investCount += additionalInvestList.size();
            if(investCount < totalInvests) {
                pageIndex++;
                investListView.setPullLoadEnable(true);
            } else {
                investListView.setPullLoadEnable(false);
                // Reaching or passing the total turns load-more off and tells the user there is no
                // more data.
                ToastUtils.show(this,"没有更多数据");
            }
        }
    }

    /**
     * 更新主页面数据
     */
    private void loadProductDetail(String token, String productId) {
        // The token comes before the product id for this query builder; the reply arrives as flag
        // 6.
        String url = ApiRequestBuilder.buildEncryptedUrl("producNewtDetailFromANDROID", ApiRequestBuilder.buildProductTokenSwappedQuery(token, productId));
        // getWithLoading shows its own progress and failure handling, which is why onFailure skips
        // flag 6.
        HttpManager.getInstance().getWithLoading(this, url, this, 6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a finished transaction the screen closes, but the login check below still runs in
        // the same call.
        if (isTransactionSuccess) {
            isTransactionSuccess = false;
            finish();
        }
        // fromLogin is set when the invest button sent the user to LoginActivity; onActivityResult
        // runs before onResume, so a result code 4 clears it there and the detail loads once,
        // while any other result leaves it set and reloads the detail on each resume.
        if(fromLogin) {
            loadProductDetail(PrefsUtils.getToken(this), productDetail.productId);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invest:
                // Uses the server's islogin flag, the same test as isLogin.
                if (productDetail.islogin.equals("1")) {
                    /**
                     * 新人标判断
                     */
                    if(productDetail.nowpersonproduct.equals("1") && productDetail.ishavenewpersoncoupon.equals("0")) {
                        ToastUtils.show(this,"您没有新手券");
                    } else {
                        Intent intent = new Intent(this, InvestCommitActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", productDetail);
                        // new_person is true only when both the product and coupon flags are "1".
                        bundle.putBoolean("new_person",isNewPersonProduct(productDetail));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this,LoginActivity.class);
                    intent.putExtra("loginstatus","0");
                    // Set before starting login, so onResume reloads the detail if login returns
                    // with a result code other than 4.
                    fromLogin = true;
                    startActivityForResult(intent,loginRequestCode);
                }
                break;
            case R.id.left_back:
                // Calls the base finish directly to close the screen without further handling.
                super.finish();
                break;
            case R.id.right_store:
                // The favourite action checks login with UiUtils, not the bean's islogin field.
                if (UiUtils.isLoggedIn(this)) {
                    // The reference comparison matches because the tags are assigned from these
                    // same string literals, which Java interns; any other tag, including null,
                    // does nothing.
                    if (storeIcon.getTag() == "unstore") {
                        addFavourite();
                    } else if (storeIcon.getTag() == "store") {
                        cancelFavourite();
                    }
                } else {
                    ToastUtils.show(this, "请先登录");
                }
                break;
            case R.id.ll_tab_introduce:
                showIntroTab();
                break;
            case R.id.ll_tab_invest_hint:
                showHintTab();
                break;
            case R.id.ll_tab_invest:
                showInvestTab();
                break;
            default:
                break;
        }
    }

    private void addFavourite() {
        String url =ApiRequestBuilder.buildEncryptedUrl("storeProductWithANDROID",
                ApiRequestBuilder.buildProductTokenAltQuery(productDetail.productId,PrefsUtils.getToken(this)));
        // Flag 4 routes the reply to the add-favourite branch of onSuccess.
        HttpManager.getInstance().get(url, this, 4);
    }

    private void cancelFavourite() {
        String url = ApiRequestBuilder.buildEncryptedUrl("cancelstoreProductWithANDROID",
                ApiRequestBuilder.buildProductTokenQuery(productDetail.productId,PrefsUtils.getToken(this)));
        // Flag 3 routes the reply to the cancel-favourite branch of onSuccess.
        HttpManager.getInstance().get(url, this, 3);
    }

    //处理登陆回馈
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code, so any child activity that
        // returns code 4 triggers a reload.
        switch (resultCode){
            case 4:
                fromLogin = false;
                loadProductDetail(PrefsUtils.getToken(this), productDetail.productId);
                break;
        }
    }

}
