/*
 * Transaction list reply: a string total plus TransactionInfo entries holding time, number and
 * type strings.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

/**
 * Description: 我的交易实体类
 */

public class MyTransactionBean extends BaseBean2 {
    public String total;
    public ArrayList<TransactionInfo> list;

    public class TransactionInfo {
        public String time;
        public String number;
        public String type;
    }
}
