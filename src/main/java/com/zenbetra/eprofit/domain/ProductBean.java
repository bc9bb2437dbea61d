/*
 * Product data used for list rows as well as product fields. type marks a row as ITEM (0) or
 * SECTION (1). The int constructor sets it, and the no-argument constructor leaves it 0, which
 * matches ITEM.
 */
package com.zenbetra.eprofit.domain;

/**
 * 产品的实体类
 */

public class ProductBean extends BaseBean2 {
    public static int ITEM = 0;
    public static int SECTION = 1;
    public int type;
    public String productId;
    public String startmoney;//起投金额
    public String deadline;
    public String productcode;
    public String sddedtime;
    public String expectyield;
    public String plusNum;
    public String percent;
    public String introduce;
    public String productname;

    public String hint;
    public String risktip;
    public String investStatus;
    public String issueamount;
    public String shelftime;
    public String systemtime;
    //总额
    public int total;

    public ProductBean() {
    }

    public ProductBean(int type) {
        this.type = type;
    }

}
