/*
 * Shows a static usage-rules screen whose only action is the top-left arrow, which goes back; the
 * right-hand top icon is hidden.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;

public class CouponRuleActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_rule;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        findViewById(R.id.ivTopLeft).setOnClickListener(this);
        findViewById(R.id.ivTopRight).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.tvTitle)).setText("使用规则");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTopLeft:
                // onBackPressed is used rather than finish, so going back follows the activity's
                // normal back handling.
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
