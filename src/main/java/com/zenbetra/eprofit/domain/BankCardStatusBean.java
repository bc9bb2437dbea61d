/*
 * Carries one string, bankcardverfy, converted from a response's content.
 */
package com.zenbetra.eprofit.domain;

/**
 * 判断银行卡绑定与否
 */

public class BankCardStatusBean extends BaseBean2 {
    public String bankcardverfy;
}
