/*
 * Product detail reply with every value kept as a string, including flags such as islogin and
 * ishavenewpersoncoupon and amounts such as minLimit and maxLimit, so numbers and flags need
 * converting before arithmetic or comparisons. ProductBuyBean extends it, so fields added here
 * also appear in the purchase data.
 */
package com.zenbetra.eprofit.domain;

/**
 * 产品详情的实体类
 */

public class ProductDetailContentBean extends BaseBean2 {
    public String hint;
    public String issueamount;

    public String maxIntegral;
    public String shelftime;
    public String percent;
    public String introduce;
    public String repaymentday;
    public String ishavenewpersoncoupon;
    public String originmoney;
    public String isAstrict;
    public String yeepaybhaactive;
    public String plus;
    public String productId;
    public String maxLimit;
    public String deadline;
    public String minLimit;
    public String nowpersonproduct;

    public String startqixiday;

    public String productcode;
    public String plusmoney;
    // 是否在风险测评周期内,0:否,1:是
    public String risktolassessverfy;
    public String useIntegralRate;
    public String investStatus;

    public String systemtime;

    public String risktip;
    public String expectyield;
    public String productname;
    public String ishFavourite;
    public String islogin;
    public String buytime;
}
