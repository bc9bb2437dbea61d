/*
 * User asset and profile summary. Most values are strings, but avail and binding are doubles and
 * riskGrade and isbindcard are ints, so their JSON values must convert to numbers.
 */
package com.zenbetra.eprofit.domain;

public class MyInfoDetailBean extends BaseBean2 {
    public String invest;
    public String freeze;
    public double avail;
    public String amount;
    public String interest;
    public String bankcardName;
    public String bankcardNo;
    public int riskGrade;
    public String point;
    public double binding;
    public String hcouponnewperson;
    public String sumcouponnonew;
    public String totalInvestintegralmoney;
    //总资产
    public String totalAmount;
    //已赚取收益
    public String totalRepayment;

    public String username;
    public String gold;
    public int isbindcard;
}
