/*
 * Test screen on layout_test; initData creates a TestHandler bound to this activity and a
 * BaseBean, and keeps neither in a field.
 */
package com.zenbetra.eprofit.activity;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.domain.BaseBean;

public class TestActivity extends BaseActivity {

	@Override
	public int getLayoutId() {
		return R.layout.layout_test;
	}

	@Override
	public void initViews() {
	}

	@Override
	public void initData() {
		TestHandler handler = new TestHandler(this);
		BaseBean base = new BaseBean();
	}
}
