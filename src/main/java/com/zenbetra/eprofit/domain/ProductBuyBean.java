/*
 * Purchase page data: every product detail field plus available balance, integral and a list of
 * ConcoupInfo coupon entries.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

public class ProductBuyBean extends ProductDetailContentBean {
    public ArrayList<ConcoupInfo> concoups;
    public String avail;
    public String integral;

    public class ConcoupInfo {
        public String couponamount;
        public String couponid;
        public String couponname;
        public boolean isShow;
    }
}
