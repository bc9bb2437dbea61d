package com.zenbetra.eprofit.domain;

/**
 * Description: 产品详情中投资人条目的实体类
 */

public class InvestPersonRecode extends BaseBean2 {
    /**
     * MoneyRecordBean fills its invests list with this type.
     */
    public String moneyAmount;		//存入金额
    public String userPhone;		//投资人手机号
    public String buytime;			//存入时间
}
