/*
 * Sets up an investment result screen with a titled header. It hides myInfo_main, looks up the
 * product name and amount text views, and wires two buttons to this click listener. onClick acts
 * only on the back button; clicks on the other buttons fall to the default branch.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;

public class InvestSuccessActivity extends BaseActivity implements View.OnClickListener{

	private TextView titleView;
	private TextView amountView;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_touzi_succ;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.myInfo_main).setVisibility(View.GONE);
		((TextView)findViewById(R.id.title)).setText("\u0376\ufffd\u02b3\u0279\ufffd");
		
		titleView = (TextView) findViewById(R.id.productName);
		amountView = (TextView) findViewById(R.id.investAmount);
		
		Button rightBtn = (Button) findViewById(R.id.rightBtn1);
		Button leftBtn = (Button) findViewById(R.id.leftBtn);
		rightBtn.setOnClickListener(this);
		leftBtn.setOnClickListener(this);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:			//返回
			onBackPressed();
			break;

		default:
			break;
		}
	}

}
