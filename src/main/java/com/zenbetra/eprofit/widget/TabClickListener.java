/*
 * Click handler bound to one tab index. A tap logs the pager and moves NavTabView's viewPager to
 * that page.
 */
package com.zenbetra.eprofit.widget;

import android.view.View;

import com.zenbetra.eprofit.util.LogUtils;

class TabClickListener implements View.OnClickListener {
    final NavTabView navTabView;
    final int index;
    TabClickListener(final NavTabView navTabView, final int index) {
        this.navTabView = navTabView;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        LogUtils.debug("NavTabView","pager.toString()"+this.navTabView.viewPager.toString());
        this.navTabView.viewPager.setCurrentItem(index);
    }
}
