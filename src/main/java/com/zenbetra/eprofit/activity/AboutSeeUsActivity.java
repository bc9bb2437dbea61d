/*
 * Shows a fixed company description. onCreate inflates the layout, gives the back image an
 * AboutSeeUsClickListener built around this activity, and fills the content TextView with a
 * hard-coded string whose leading spaces indent the first line.
 */
package com.zenbetra.eprofit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.eprofit.R;

/**
 * This Activity is used to show company info.
 */

public class AboutSeeUsActivity extends Activity {

    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_see_us);

        ImageView backButton = (ImageView) findViewById(R.id.iv_see_us_back);
        backButton.setOnClickListener(new AboutSeeUsClickListener(this));
        contentText = (TextView) findViewById(R.id.tv_content);
        // The text is a literal in code rather than a string resource, so changing the wording
        // means editing this line.
        String content = "        Example Co.(e收益）是Example Holdings旗下着手于打造中国首家O2O综合财富管理的平台，以成为各类投资人最值得信赖的互联网金融平台为使命，依托北大及地方金融资产交易所的资源，携手天津金融资产交易所，发挥整合和协同的效应优势，将传统的投融资业务与互联网技术结合，将传统金融业务与互联网技术相结合。并细化投资人种类，从大数据中筛选出高净值人群，由线下理财规划师为其专业指导和个性化的服务，更好的完善财富管理的客户体验.";
        contentText.setText(content);
    }
}
