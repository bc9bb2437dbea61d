/*
 * Fills the MyInfoActivity header from parsed user details, reading each value through
 * UserDetailAccessor. A null parse is only logged, while a parse exception closes the screen.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.UserDetailContentBean;
import com.zenbetra.eprofit.accessor.UserDetailAccessor;
import com.zenbetra.eprofit.util.LogUtils;

class MyInfoParseCallback implements BaseBean.BeanCallBack {
    final MyInfoActivity activity;

    MyInfoParseCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuceess(BaseBean2 data) {
        activity.riskView.setText("上次登录时间:" + UserDetailAccessor.getLoginTime(
                (UserDetailContentBean) data));
        activity.riskGradeView.setText(UserDetailAccessor.getRiskGradeText((UserDetailContentBean) data));
        // phoneView keeps its existing text unless the name has been verified.
        if (UserDetailAccessor.isNameVerified((UserDetailContentBean) data)) {
            activity.phoneView.setText(UserDetailAccessor.getUserName((UserDetailContentBean) data));
        }
    }

    @Override
    public void onParseNUll() {
        LogUtils.info("MyInfoActivity", "UserDetailContentBean parseJson null ");
    }

    /**
     * A failed parse finishes the activity instead of showing partial data.
     */
    @Override
    public void onParseException() {
        activity.finish();
    }
}
