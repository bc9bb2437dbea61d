/*
 * Runs on the Timer thread and only posts a what-1 message, so BannerHandler turns the page on its
 * own looper thread instead.
 */
package com.zenbetra.eprofit.fragment;

import android.os.Message;

import java.util.TimerTask;

class BannerTask extends TimerTask {
    final HomeFragment fragment;

    BannerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        fragment.bannerHandler.sendMessage(message);
    }
}
