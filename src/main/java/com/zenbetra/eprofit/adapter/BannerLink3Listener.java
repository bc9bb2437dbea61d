package com.zenbetra.eprofit.adapter;

import android.content.Intent;
import android.view.View;

import com.zenbetra.eprofit.activity.WebViewActivity;

class BannerLink3Listener implements View.OnClickListener {
    final  BannerAdapter bannerAdapter;

    BannerLink3Listener(BannerAdapter bannerAdapter) {
        this.bannerAdapter=bannerAdapter;
    }

    @Override
    public void onClick(View v) {
            Intent intent = new Intent(bannerAdapter.context, WebViewActivity.class);
            intent.putExtra("webview","http://"+bannerAdapter.imageBean.link3);
            intent.putExtra("pager","2");
            bannerAdapter.context.startActivity(intent);
        }
    }
