/*
 * Shows the signed-in user's investments. initData sends one paged request. The reply is logged
 * and passed to BaseBean.parseResult together with a MyInvestParseCallback. bindData fills the two
 * totals and the list, using the listView found in initViews.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.adapter.MyInvestAdapter;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MyInvestListBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.ToastUtils;

public class MyInvestActivity extends BaseActivity implements View.OnClickListener,
        HttpCallback {

    ListView listView;
    /**
     * loadData always sends page 1 with 5 items per page; nothing in this class changes either
     * value.
     */
    private int pageIndex = 1;
    private int pageSize = 5;
    MyInvestListBean investData = null;
    public final String logTag = "MyInvestActivity";

    @Override
    public void onFailure(String error, int requestId) {

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo, int requestId) {
        LogUtils.info(logTag, responseInfo.result);

        BaseBean baseBean = new BaseBean();
        // Parsing and the follow-up work are left to BaseBean, which reads the body as
        // MyInvestListBean and reports through a MyInvestParseCallback built on this activity.
        baseBean.parseResult(this, responseInfo.result, new MyInvestParseCallback(
        		this), MyInvestListBean.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_invest;
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Without a stored token, no request is sent and the user only sees a toast asking them to log
     * in again. Otherwise the token, page and size go into the query, which is wrapped in the
     * encrypted URL for the myInvestFromANDROID method and sent with a loading indicator under
     * request id 0.
     */
    public void loadData() {
        String token = PrefsUtils.getToken(this);
        if (StringUtils.isBlank(token)) {
            ToastUtils.show(this, "登录失效，请重新登录");
        } else {
            String params = ApiRequestBuilder
                    .buildPagedQuery(token, pageIndex, pageSize);
            String url = ApiRequestBuilder.buildEncryptedUrl(
                    "myInvestFromANDROID", params);
            LogUtils.info(logTag, "myInvestFromANDROID");
            HttpManager.getInstance().getWithLoading(this, url, this, 0);
        }
    }

    @Override
    public void initViews() {
        findViewById(R.id.actionbar_back).setOnClickListener(this);
        findViewById(R.id.actionbar_right_btn).setVisibility(View.GONE);
        TextView tvTitle = (TextView) findViewById(R.id.actionbar_title);
        tvTitle.setText("我的投资");

        listView = (ListView) findViewById(R.id.my_invest_list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_back:
                finish();
                break;
        }

    }

    /**
     * Amounts are shown exactly as received, so a totalRepayment of 12.5 reads as the label, then
     * 12.5, then the yuan sign. Each call builds a new adapter that replaces the earlier one.
     */
    void bindData(MyInvestListBean data) {
        ((TextView) findViewById(R.id.my_invest_total_gain)).setText("累计总收益："
                + data.totalRepayment + "元");
        ((TextView) findViewById(R.id.my_invest_yesterday_gain))
                .setText("累计昨日收益：" + data.yesterdayIncome + "元");

        MyInvestAdapter adapter = new MyInvestAdapter(this, data.list);
        listView.setAdapter(adapter);
    }
}
