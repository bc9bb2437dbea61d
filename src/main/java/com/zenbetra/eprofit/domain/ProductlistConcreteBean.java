/*
 * Product list reply: an int total plus a list of ProductBean entries.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

/**
 * Description:首页的用于junior页最下面一层古定的产品
 */

public class ProductlistConcreteBean extends BaseBean2{
    public  int total;
    public ArrayList<ProductBean> productList;
}
