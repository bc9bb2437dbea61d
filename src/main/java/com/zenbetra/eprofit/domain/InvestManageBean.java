/*
 * Investment list reply: a total kept as a string plus a list of InvestInfo entries, each holding
 * one investment's product, amount, yield and date fields as strings.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

public class InvestManageBean extends BaseBean2 {
    public String total;
    public ArrayList<InvestInfo> lists;

    public class InvestInfo {
        public String amount;
        public String expectyield;
        public String buyperson;
        public String deadline;
        public String buytime;
        public String productid;
        public String sumEaring;
        public String productname;
        public String repaymentdate;
        public String productcode;
        public String producttype;
        public String sddedtime;
        public String shelftime;
    }
}
