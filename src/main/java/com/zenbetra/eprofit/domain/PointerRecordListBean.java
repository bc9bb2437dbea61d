/*
 * One record entry with creation time, flow type, remark, and income and outcome strings, the same
 * fields as MoneyRecordListBean.
 */
package com.zenbetra.eprofit.domain;

/**
 * 积分记录的实体类
 */

public class PointerRecordListBean extends BaseBean2 {
    public String createtime;
    public String flowtype;
    public String remark;
    public String flowOutcome;
    public String flowIncome;
}
