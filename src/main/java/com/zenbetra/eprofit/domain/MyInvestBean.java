/*
 * One investment entry; amount and state are Double and deadline is Integer, so these boxed fields
 * start as null rather than 0.
 */
package com.zenbetra.eprofit.domain;

public class MyInvestBean extends BaseBean2 {
    /**
     * 投资金额
     */
    public Double amount;
    /**
     * 产品期限
     */
    public Integer deadline;
    /**
     * 预期收益
     */
    public String expectyield;
    /**
     * 产品名称
     */
    public String productname;
    /**
     * 回款日期
     */
    public String repaymentdate;
    /**
     * 状态
     */
    public Double state;

    public String iosexpectyield;
}
