/*
 * Account overview figures, all kept as strings, read from a response's content.
 */
package com.zenbetra.eprofit.domain;

/**
 * 首页账户总览实体类
 */

public class AccountOverviewBean extends BaseBean2 {
    public String amount;
    public String avail;
    public String freeze;
    public String interest;
}
