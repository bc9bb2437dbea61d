/*
 * Bank card entry with logo, bank name and card number as strings.
 */
package com.zenbetra.eprofit.domain;

/**
 * 我的银行卡实体类
 */

public class Bankcard extends BaseBean2 {
    public String logo;
    public String bankName;
    public String bankNo;
}
