/*
 * Static getters that read fields of a MyInfoDetailBean and convert two of them: binding becomes a
 * boolean and point becomes an int.
 */
package com.zenbetra.eprofit.accessor;

import com.zenbetra.eprofit.domain.MyInfoDetailBean;

public class MyInfoAccessor {
    public static boolean isBound(MyInfoDetailBean bean){
        // True only when binding is exactly 1.0; any other value, such as 0.0 or 2.0, counts as
        // not bound.
        return bean.binding == 1.0d;
    }
    public static String getUsername(MyInfoDetailBean bean){
        return bean.username;
    }
    public static String getAmount(MyInfoDetailBean bean){
        return bean.amount;
    }
    public static Double getAvail(MyInfoDetailBean bean){
        return bean.avail;
    }
    public static int getPoint(MyInfoDetailBean bean){
        // point is stored as text, so a null or non-integer value such as "12.5" throws
        // NumberFormatException.
        return Integer.parseInt(bean.point);
    }
    public static String getTotalRepayment(MyInfoDetailBean bean){
        return bean.totalRepayment;
    }
}
