/*
 * Three status strings, risktolassessverfy, bankcardverfy and binding, kept as sent.
 */
package com.zenbetra.eprofit.domain;

/**
 * Description: 判断用户状态的实体类
 */

public class SafetyCenterBean extends BaseBean2 {
    public String risktolassessverfy;
    public String bankcardverfy;
    public String binding;
}
