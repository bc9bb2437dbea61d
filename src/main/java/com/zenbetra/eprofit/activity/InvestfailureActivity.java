/*
 * Shows a fixed layout with a titled header and hides the myInfo_main view; the back button, the
 * only view given a click listener here, calls onBackPressed.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;

public class InvestfailureActivity extends BaseActivity implements View.OnClickListener{

	@Override
	public int getLayoutId() {
		return R.layout.activity_touzi_fail;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.myInfo_main).setVisibility(View.GONE);
		((TextView)findViewById(R.id.title)).setText("哈哈哈");
	}

	@Override
	public void onClick(View v) {
		// Any other view id falls through with no action.
		switch (v.getId()) {
		case R.id.back:			//返回
			onBackPressed();
			break;

		

		}
	}

}
