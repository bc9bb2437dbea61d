/*
 * Keeps a NavTabView's tab strip in step with its ViewPager and forwards each page event to the
 * view's pageChangeListener when one is set. On selection it walks tabHolders: the selected index
 * gets its highlighted icon, title colour and background, and each other index of 0 to 3 gets its
 * plain set. While a page scrolls, it stores position and offset on the view, scrolls the strip by
 * the matching share of the tab's width and redraws. When scrolling stops, it snaps to the current
 * item.
 */
package com.zenbetra.eprofit.widget;

import android.support.v4.view.ViewPager;
import android.util.Log;

import com.zenbetra.eprofit.R;

import java.util.Iterator;

class NavPageChangeListener implements ViewPager.OnPageChangeListener {
    final NavTabView navTabView;
    NavPageChangeListener(final NavTabView navTabView) {
        this.navTabView = navTabView;
    }
    @Override
    public void onPageSelected(int position) {
        // The outside listener hears of the selection before the tabs are restyled.
        if (this.navTabView.pageChangeListener != null) {
            this.navTabView.pageChangeListener.onPageSelected(position);
        }
        // Keys are Integer tab indices reached through a raw Iterator, hence the cast below.
        // Holders with an index outside 0 to 3 are left as they are.
        Iterator it = this.navTabView.tabHolders.keySet().iterator();
        while (it.hasNext()){
            Object key = it.next();
            int index = (Integer) key;
            if(index == position){
                // Each selected index takes its "2" drawable, and the branches below give the
                // other indices their "1" drawable.
                if (index == 0){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.change2);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFFFF0000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFFFFFFF);
                }else if(index == 1){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.house2);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFFFF0000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFFFFFFF);
                }else if(index == 2){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.letter2);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFFFF0000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFFFFFFF);
                }else if(index == 3){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.debt2);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFFFF0000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFFFFFFF);
                }
            }else{
                if (index == 0){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.change1);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFF000000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFEDEDED);
                }else if(index == 1){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.house1);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFF000000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFEDEDED);
                }else if(index == 2){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.letter1);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFF000000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFEDEDED);
                }else if(index == 3){
                    this.navTabView.tabHolders.get(key).getIcon().setImageResource(R.drawable.debt1);
                    this.navTabView.tabHolders.get(key).getTitle().setTextColor(0xFF000000);
                    this.navTabView.tabHolders.get(key).getContainer().setBackgroundColor(0xFFEDEDED);
                }
            }
        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        Log.d("NavTabView", "位置"+position+"移动位置"+positionOffset+"::::::::::::::"+positionOffsetPixels);
        // currentPosition and positionOffset are kept on the view for its own use after
        // invalidate.
        this.navTabView.currentPosition = position;
        this.navTabView.positionOffset = positionOffset;
        // The tab container needs a child for each page position. The scroll amount is that tab's
        // width times the offset, so a 200 px tab at offset 0.25 gives 50.
        this.navTabView.scrollToTab(position, (int) (this.navTabView.tabContainer.getChildAt(position).getWidth() * positionOffset));
        this.navTabView.invalidate();

        if (this.navTabView.pageChangeListener != null) {
            this.navTabView.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        // Once the pager settles, the strip snaps to the current item with no offset, because the
        // last scroll callback may have left a partial offset.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.navTabView.scrollToTab(this.navTabView.viewPager.getCurrentItem(), 0);
        }
        if (this.navTabView.pageChangeListener != null) {
            this.navTabView.pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
