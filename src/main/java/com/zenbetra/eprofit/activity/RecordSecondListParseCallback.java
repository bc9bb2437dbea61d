package com.zenbetra.eprofit.activity;

import android.view.View;

import com.zenbetra.eprofit.adapter.PointerRecordAdapter;
import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.PointerRecordBean;
import com.zenbetra.eprofit.domain.PointerRecordListBean;
import com.zenbetra.eprofit.util.LogUtils;

import java.util.ArrayList;

/**
 * Binds a parsed page to incomeList. incomeText is shown when the page is empty.
 */
class RecordSecondListParseCallback implements BeanCallBack {
    final RecordActivity activity;

    RecordSecondListParseCallback(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuceess(BaseBean2 bean) {
        // The bean's list must be non-null; its size is read below. Page 1 replaces the rows and
        // a later page is added to them.
        ArrayList<PointerRecordListBean> page = ((PointerRecordBean) bean).list;
        if (activity.incomePage > 1) {
            activity.incomeItems.addAll(page);
        } else {
            activity.incomeItems = page;
        }
        PointerRecordAdapter adapter = new PointerRecordAdapter(activity.incomeItems, activity);
        if (activity.incomeItems.size() <= 0) {
            activity.incomeText.setVisibility(View.VISIBLE);
        }
        activity.incomeList.setAdapter(adapter);
        // A full page enables load-more and advances incomePage. A shorter page turns off
        // incomeEnabled, so onLoadMore only shows a toast until a full page comes again.
        if (page.size() == activity.pageSize) {
            activity.incomeList.setCanLoadMore(true);
            activity.incomeEnabled = true;
            activity.incomePage++;
        } else {
            activity.incomeEnabled = false;
        }
    }

    /**
     * A parse failure closes the activity.
     */
    @Override
    public void onParseException() {
        activity.finish();
    }

    @Override
    public void onParseNUll() {
        LogUtils.info("RecordActivity", "PointerRecordBean parseJson null ");
    }
}
