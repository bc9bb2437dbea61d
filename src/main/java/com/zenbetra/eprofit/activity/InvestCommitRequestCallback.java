package com.zenbetra.eprofit.activity;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.ToastUtils;

class InvestCommitRequestCallback implements HttpCallback {
    final InvestCommitActivity activity;

    InvestCommitRequestCallback(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        // Only request code 1 carries account info and other successes are ignored; every failure
        // shows the same toast.
        switch (requestCode) {
            case 1:
                activity.parseAccountInfo(response.result);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String errorInfo, int requestCode) {
        ToastUtils.show(activity, "网络请求失败");
    }
}
