/*
 * Static getters over a UserDetailContentBean, including a mapping from the numeric risk grade to
 * display text.
 */
package com.zenbetra.eprofit.accessor;

import com.zenbetra.eprofit.domain.UserDetailContentBean;

public class UserDetailAccessor {

    public static Boolean isNameVerified(UserDetailContentBean userBean){
        // The boxed result is true only when nameState equals 1.
        return userBean.nameState == 1;
    }

    public static String getRiskGradeText(UserDetailContentBean bean){
        // Grades -1, 0, 1 and 2 each map to a fixed label; any other grade returns null, so
        // callers that show this text must handle null.
        return bean.riskGrade == -1 ? "未进行风险评估" : (bean.riskGrade == 0 ? "稳健型" : (bean.riskGrade == 1 ? "成长型" : (bean.riskGrade == 2 ? "进取型" : null)) );
    }

    public static String getUserName(UserDetailContentBean bean){
        return bean.userName;
    }

    public static String getLoginTime(UserDetailContentBean bean){
        return bean.loginTime;
    }

}
