/*
 * Login reply holding token, fingerstatus and fingerpassword as strings.
 */
package com.zenbetra.eprofit.domain;

public class LoginBean extends BaseBean2 {
    public String fingerstatus;
    public String fingerpassword;
    public String token;
}
