/*
 * Receives the product purchase-info response for the invest screen. On success it hands the raw
 * result to BaseBean.parseResult, which reports through InvestCommitProductParseCallback. A
 * failure is ignored.
 */
package com.zenbetra.eprofit.activity;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.ProductBuyBean;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.LogUtils;

class InvestCommitProductCallback implements HttpCallback {
    final InvestCommitActivity activity;

    InvestCommitProductCallback(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        LogUtils.debug("TRK", "" + response);
        LogUtils.debug("TRK", "" + requestCode);
        // A new BaseBean parses each response, with ProductBuyBean as the target type.
        BaseBean baseBean = new BaseBean();
        baseBean.parseResult(activity, response.result, new InvestCommitProductParseCallback
                (this), ProductBuyBean.class);
    }

    /**
     * On failure nothing is shown, and buyInfo keeps whatever value it had before.
     */
    @Override
    public void onFailure(String errorInfo, int requestCode) {

    }
}
