/*
 * Handles a click on the gesture guide screen by wiping the stored pattern, opening the
 * pattern-creation screen and closing the guide.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.view.View;

import com.zenbetra.eprofit.MyApplication;

class GuideGestureClickListener implements View.OnClickListener {
    final GuideGesturePasswordActivity activity;

    GuideGestureClickListener(GuideGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clearing the pattern before starting the create screen means that screen begins with no
        // pattern set.
        MyApplication.getInstance().getLockManager().clearPattern();
        Intent intent = new Intent(activity, CreateGesturePasswordActivity.class);
        activity.startActivity(intent);
        // Finishing the guide keeps it out of the back stack behind the create screen.
        activity.finish();
    }
}
