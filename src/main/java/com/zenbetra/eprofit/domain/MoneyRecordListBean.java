/*
 * One flow entry: creation time, flow type, remark, and income and outcome amounts as strings.
 */
package com.zenbetra.eprofit.domain;

/**
 * 资金流水列表的实体类
 */

public class MoneyRecordListBean extends BaseBean2 {
  public String createtime;
  public String flowtype;
  public String remark;
  public String flowOutcome;
  public String flowIncome;
}
