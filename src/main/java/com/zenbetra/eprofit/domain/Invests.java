/*
 * Investment record with amount, phone number and purchase time as strings.
 */
package com.zenbetra.eprofit.domain;

public class Invests extends BaseBean2 {
    public String moneyAmount;
    public String userPhone;
    public String buytime;
}
