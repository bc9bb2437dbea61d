/*
 * Paged investor records: an int total plus a list of InvestPersonRecode entries.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

public class MoneyRecordBean extends BaseBean2 {
    public ArrayList<InvestPersonRecode> invests;
    public int total;
}
