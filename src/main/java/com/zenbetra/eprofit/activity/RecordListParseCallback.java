/*
 * Merges a parsed page of point records into the expense list of RecordActivity. It rebuilds the
 * adapter from expenseItems, shows the empty text when no rows remain, and decides from the page
 * size whether load-more stays on. RecordPagingListener resets expensePage to 1 on refresh, and
 * this callback advances it after each full page. A parse exception finishes the activity.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

import com.zenbetra.eprofit.adapter.PointerRecordAdapter;
import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.PointerRecordBean;
import com.zenbetra.eprofit.domain.PointerRecordListBean;
import com.zenbetra.eprofit.util.LogUtils;

import java.util.ArrayList;

class RecordListParseCallback implements BeanCallBack {
    final RecordActivity activity;

    RecordListParseCallback(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuceess(BaseBean2 bean) {
        // The bean's list must be non-null; its size is read below. Page 1 replaces the rows and
        // a later page is added to them.
        ArrayList<PointerRecordListBean> page = ((PointerRecordBean) bean).list;
        if (activity.expensePage > 1) {
            activity.expenseItems.addAll(page);
        } else {
            activity.expenseItems = page;
        }
        // The adapter is rebuilt with the whole accumulated list on every page, not only the new
        // rows.
        PointerRecordAdapter adapter = new PointerRecordAdapter(activity.expenseItems, activity);
        LogUtils.info("RecordActivity", "mIncomeBean.size()" + activity.expenseItems.size());
        // The empty text is only shown here, never hidden. RecordPagingListener hides it at the
        // start of a refresh.
        if (activity.expenseItems.size() <= 0) {
            activity.expenseText.setVisibility(View.VISIBLE);
        }
        activity.expenseList.setAdapter(adapter);
        // With pageSize 10, a page of 10 rows keeps load-more on and moves expensePage from 1 to
        // 2. A page of 7 rows clears expenseEnabled, and setCanLoadMore is left as it was.
        if (page.size() == activity.pageSize) {
            activity.expenseList.setCanLoadMore(true);
            activity.expenseEnabled = true;
            activity.expensePage++;
        } else {
            activity.expenseEnabled = false;
        }
    }

    @Override
    public void onParseException() {
        // A parse exception closes the whole RecordActivity, not just the list.
        activity.finish();
    }

    @Override
    public void onParseNUll() {
        LogUtils.info("RecordActivity", "PointerRecordBean parseJson null ");
    }
}
