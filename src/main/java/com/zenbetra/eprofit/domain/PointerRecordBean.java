/*
 * Record list reply: an int total plus PointerRecordListBean entries.
 */
package com.zenbetra.eprofit.domain;

import java.util.ArrayList;

public class PointerRecordBean extends BaseBean2 {
    public int total;
    public ArrayList<PointerRecordListBean> list;
}
