/*
 * Four numbered pic and link string pairs, one pair per index from 1 to 4.
 */
package com.zenbetra.eprofit.domain;

public class MainImageViewBean extends BaseBean2{
    public String link4;
    public String pic4;
    public String link1;
    public String pic1;
    public String link3;
    public String pic3;
    public String link2;
    public String pic2;
}
