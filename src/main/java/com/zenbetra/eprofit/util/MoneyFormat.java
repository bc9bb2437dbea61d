/*
 * Formats an amount with two decimals; for example, 1234.5 becomes "1234.50".
 */
package com.zenbetra.eprofit.util;

import java.text.DecimalFormat;

public class MoneyFormat {

    /** 金额保留两位小数 */
    public static String format(double money) {
        return new DecimalFormat("#####0.00").format(money);
    }
}
