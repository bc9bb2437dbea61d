/*
 * User detail: login time and name strings plus int riskGrade and nameState.
 */
package com.zenbetra.eprofit.domain;

public class UserDetailContentBean extends BaseBean2 {
    public String loginTime;
    public String userName;
    public int riskGrade;
    public int nameState;
}
