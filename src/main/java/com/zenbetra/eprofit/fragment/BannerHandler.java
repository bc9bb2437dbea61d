/*
 * Moves the home banner forward one page for each message with what 1, by raising the fragment's
 * shared bannerIndex and paging the pager to it.
 */
package com.zenbetra.eprofit.fragment;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {
    final HomeFragment fragment;

    BannerHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            fragment.bannerIndex++;
            fragment.bannerPager.setCurrentItem(fragment.bannerIndex);
        }
        super.handleMessage(msg);
    }
}
