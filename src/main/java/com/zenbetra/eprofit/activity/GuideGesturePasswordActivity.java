/*
 * Shows the gesture-password guide layout and hands this activity to a GuideGestureClickListener
 * on its set-pattern button.
 */
package com.zenbetra.eprofit.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zenbetra.eprofit.R;

public class GuideGesturePasswordActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide_gesture_password);
		findViewById(R.id.btn_set_gesture_pwd).setOnClickListener(new GuideGestureClickListener(this));
	}

}
