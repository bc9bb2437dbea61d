/*
 * Shows the registration agreement screen with no data to load: initViews hides the title bar's
 * right button, sets the title to 注册协议 and closes the screen through a ProtocolCloseListener on
 * the back button.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // 进行标题初始化
        findViewById(R.id.right_button).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.common_title_text)).setText("注册协议");
        findViewById(R.id.left_back).setOnClickListener(new ProtocolCloseListener(this));
    }


}
