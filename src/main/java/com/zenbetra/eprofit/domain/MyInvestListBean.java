/*
 * Investment list reply with total-repayment and yesterday-income strings, a Double count and a
 * list of MyInvestBean entries.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

public class MyInvestListBean extends BaseBean2 {
    /**
     * 累计收益
     */
    public String totalRepayment;
    /**
     * 昨日收益
     */
    public String yesterdayIncome;
    /**
     * 当前投资总数量
     */
    public Double total;
    /**
     * 列表内容
     */
    public ArrayList<MyInvestBean> list;
}
