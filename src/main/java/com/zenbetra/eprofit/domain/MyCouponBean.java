/*
 * Coupon list reply: a string total plus couponvies, a list of CouponInfo entries with name,
 * amount and start, use and maturity times.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

public class MyCouponBean extends BaseBean2 {
    public String total;
    public ArrayList<CouponInfo> couponvies;

    public class CouponInfo {
        public String usetime;
        public String amount;
        public String starttime;
        public String name;
        public String maturitytime;
    }
}
