/*
 * Shows money or points records in two tabbed, refreshable lists, income and expense, with the
 * kind taken from the intent extra "from" (1 money, 2 points). initViews sets the title, tabs,
 * lists, refresh listeners and header, and initData then calls loadRecords. loadRecords builds one
 * query per list and sends both through requestPage, expense with code 0 and income with code 1.
 * onSuccess sends each reply by its code to one of two parse callbacks; codes 4 to 7 also end the
 * refresh state of their list, and onFailure does the same for those codes.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.PointerRecordBean;
import com.zenbetra.eprofit.domain.PointerRecordListBean;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.widget.CustomListView;

import java.util.ArrayList;

/**
 * 收支记录界面
 */
public class RecordActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

    TextView incomeText, expenseText; // 收入、支出
    CustomListView incomeList, expenseList; // 收入、支出列表
    public final String TAG = RecordActivity.class.getSimpleName(); // LOG
    /**
     * Page counters start at 1 and go into the queries built by loadRecords.
     */
    int incomePage = 1; // 收入页数
    int pageSize = 20; // 每页数据数
    int expensePage = 1; // 支出页数
    /**
     * With 0, loadRecords builds no queries and requestPage picks no endpoint, so url stays null.
     */
    int recordType = 0;    // 记录的类型(1资金，2积分)
    int currentTab = 0;
    ArrayList<PointerRecordListBean> incomeItems = null; // 收入记录列表
    ArrayList<PointerRecordListBean> expenseItems = null; // 支出记录列表
    Boolean incomeEnabled = true;
    Boolean expenseEnabled = true;

    // 设置头部的资金和积分
    private void setHeaderText(int type) {
        // Both header values are read from the static MineFragment.accountInfo; type 2 hides the
        // default header and shows the points header.
        if (type == 1) {    // 资金类型
            ((TextView) findViewById(R.id.amount_will_text)).setText(MineFragment.accountInfo.amount);
        } else if (type == 2) { // 积分类型
            findViewById(R.id.intergral_layout_header).setVisibility(View.GONE);
            findViewById(R.id.points_record_header).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.my_points_value_text))
                    .setText(MineFragment.accountInfo.point);
        }
    }

    // 上拉加载\刷新完成
    void finishRefresh(CustomListView cLv) {
        // Both calls are made, so the list leaves whichever state, refresh or load-more, it was
        // in.
        cLv.onRefreshComplete();    // 下拉刷新完成
        cLv.onLoadMoreComplete();   // 上滑加载完成
    }

    // 加载页面数据
    private void loadRecords(int type) {
        String expenseQuery = null;
        String incomeQuery = null;
        String token = PrefsUtils.getToken(this);
        // A blank token only shows the toast; no request is sent.
        if (StringUtils.isBlank(token)) {
            ToastUtils.show(this, "您的登录已过期,请重新登录");
        } else {
            // Money records use the detail query and points records the summary query, each with
            // the flow type and that list's page.
            if (type == 1) {    // 资金类型
                expenseQuery = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.expenseFlowType,
                        expensePage, pageSize);
                incomeQuery = ApiRequestBuilder.buildFlowDetailQuery(token, ApiRequestBuilder.incomeFlowType,
                        incomePage, pageSize);
            } else if (type == 2) {    // 积分类型
                expenseQuery = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.expenseFlowType,
                        expensePage, pageSize);
                incomeQuery = ApiRequestBuilder.buildFlowSummaryQuery(token, ApiRequestBuilder.incomeFlowType,
                        incomePage, pageSize);
            }
            // Expense goes out with code 0 and income with code 1, which is how onSuccess tells
            // the replies apart.
            requestPage(expenseQuery, 0);
            requestPage(incomeQuery, 1);
        }
    }

    // 解析记录数据
    private void handleExpenseResponse(String result) {
        BaseBean bean = new BaseBean();
        // Expense replies use RecordListParseCallback and income replies
        // RecordSecondListParseCallback; both parse into PointerRecordBean.
        bean.parseResult(RecordActivity.this, result, new RecordListParseCallback(RecordActivity.this), PointerRecordBean.class);
    }


    private void handleIncomeResponse(String result) {
        BaseBean bean = new BaseBean();
        bean.parseResult(RecordActivity.this, result, new RecordSecondListParseCallback(RecordActivity.this), PointerRecordBean.class);
    }

    // 上拉加载\下拉刷新监听
    private void bindRefreshListeners() {
        // The income list gets RecordRefreshListener and the expense list RecordPagingListener.
        incomeList.setOnRefreshListener(new RecordRefreshListener(RecordActivity.this));
        expenseList
                .setOnRefreshListener(new RecordPagingListener(RecordActivity.this));
    }

    // 自定义TabSpec指示器
    public View createTabIndicator(int number, String tabName, int orderType) {
        RelativeLayout indicatorLayout;
        // orderType 1 inflates the income layout and any other value the expense layout; both put
        // tabName in the same text view.
        if (orderType == 1) {
            indicatorLayout = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.tab_indicator_record, null);
        } else {
            indicatorLayout = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.tab_indicator_record_expense, null);
        }
        ((TextView) indicatorLayout.findViewById(R.id.tab_indicator_record_text))
                .setText(tabName);
        return indicatorLayout;
    }

    // 网络请求返回
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int requestcode) {
        LogUtils.info(TAG, responseInfo.result);
        // Codes not listed here are ignored.
        switch (requestcode) {
            case 0:
                RecordActivity.this.handleExpenseResponse(responseInfo.result);
                break;
            case 1:
                RecordActivity.this.handleIncomeResponse(responseInfo.result);
                break;
            case 4:
                RecordActivity.this.handleIncomeResponse(responseInfo.result);
                finishRefresh(RecordActivity.this.incomeList);
                break;
            case 5:
                RecordActivity.this.handleIncomeResponse(responseInfo.result);
                finishRefresh(RecordActivity.this.incomeList);
                break;
            case 6:
                RecordActivity.this.handleExpenseResponse(responseInfo.result);
                finishRefresh(RecordActivity.this.expenseList);
                break;
            case 7:
                RecordActivity.this.handleExpenseResponse(responseInfo.result);
                finishRefresh(RecordActivity.this.expenseList);
                break;
        }
    }

    @Override
    public void onFailure(String msg, int requestcode) {
        // A failed refresh or load-more ends on the list that started it, so a pull can try again.
        if (requestcode == 4 || requestcode == 5) {
            finishRefresh(RecordActivity.this.incomeList);
        } else if (requestcode == 6 || requestcode == 7) {
            finishRefresh(RecordActivity.this.expenseList);
        }
    }

    // 发送记录请求，flag为请求码
    public void requestPage(String query, int flag) {
        String url = null;
        // The endpoint depends on recordType, not on the query, so both lists go to the same
        // endpoint.
        if (recordType == 1) {
            url = ApiRequestBuilder.buildEncryptedUrl("moneyRecordFromANDROID", query);
        } else if (recordType == 2) {
            url = ApiRequestBuilder.buildEncryptedUrl("pointRecordFromANDROID", query);
        }
        LogUtils.info(TAG, "recordType " + recordType);
        HttpManager.getInstance().getWithLoading(this, url, this, flag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        loadRecords(recordType);
    }


    @Override
    public void initViews() {
        // 从Intent获取type值
        Intent mIntent = getIntent();
        // Defaults to 0 when the extra is missing, which sets no title and no endpoint.
        recordType = mIntent.getIntExtra("from", 0);
        LogUtils.info(TAG, "mFrom" + recordType);
        TabHost mTabHost = (TabHost) findViewById(R.id.record_tabhost);
        findViewById(R.id.title_back_id).setOnClickListener(RecordActivity.this);
        findViewById(R.id.title_other_id).setVisibility(View.GONE);
        if (recordType == 1) {
            ((TextView) findViewById(R.id.title_text_name)).setText("资金记录");
        } else if (recordType == 2) {
            ((TextView) findViewById(R.id.title_text_name)).setText("积分记录");
        }
        incomeText = (TextView) findViewById(R.id.record_income_textview);
        expenseText = (TextView) findViewById(R.id.record_expense_textview);
        mTabHost.setup();
        // 设置TabSpec指示器
        mTabHost.addTab(mTabHost.newTabSpec("out")
                .setIndicator(createTabIndicator(0, "收入", 1))
                .setContent(R.id.income_tab_layout));
        mTabHost.addTab(mTabHost.newTabSpec("in")
                .setIndicator(createTabIndicator(0, "支出", 2))
                .setContent(R.id.expense_tab_layout));
        mTabHost.setOnTabChangedListener(new RecordTabChangeListener(RecordActivity.this));  // 设置Tab切换事件
        incomeList = (CustomListView) findViewById(R.id.income_listview_id);
        // Both lists start with load-more off and pull-to-refresh on.
        incomeList.setCanLoadMore(false);
        incomeList.setCanRefresh(true);
        expenseList = (CustomListView) findViewById(R.id.expense_listview_id);
        expenseList.setCanLoadMore(false);
        expenseList.setCanRefresh(true);
        bindRefreshListeners();
        // The header is filled last, once recordType is known.
        setHeaderText(recordType);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_id:
                RecordActivity.this.finish();
                break;
        }
    }
}
