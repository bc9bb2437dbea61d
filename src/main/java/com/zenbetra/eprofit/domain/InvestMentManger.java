/*
 * Carries a single string field, remmonderName, from a response's content.
 */
package com.zenbetra.eprofit.domain;

public class InvestMentManger extends BaseBean2 {
    public String remmonderName;
}
