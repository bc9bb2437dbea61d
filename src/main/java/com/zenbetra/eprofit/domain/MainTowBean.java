/*
 * Product summary with deadline, percent, id, issue amount and expected yield, all strings.
 */
package com.zenbetra.eprofit.domain;

/**
 * Description:首页第二页的内容
 */

public class MainTowBean extends BaseBean2{
    public String deadline;
    public String percent;
    public String id;
    public String issueamount;
    public String nowpersonproduct;
    public String expectyield;
}
