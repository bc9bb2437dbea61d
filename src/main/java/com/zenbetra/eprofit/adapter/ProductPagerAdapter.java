/*
 * Pages through a fixed list of fragments and names the first four pages by position. Instead of
 * detaching pages that leave the screen, it toggles their visibility. instantiateItem gets or adds
 * the fragment through the base adapter and then commits a show, and destroyItem commits a hide.
 * As a result, every fragment that has been visited stays added to the FragmentManager.
 */
package com.zenbetra.eprofit.adapter;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ProductPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Used for the separate show and hide transactions, each committed on its own.
     */
    private android.support.v4.app.FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    private ProductPagerAdapter(android.support.v4.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public ProductPagerAdapter(android.support.v4.app.FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateFragment(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不调用父类实现，只对缓存列表中的 Fragment 提交一次事务
        Fragment pagerFragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(pagerFragment).commit();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment instantiateFragment(ViewGroup container, int position) {
        // The base adapter returns a fragment already added for this position or adds the one from
        // getItem; the show then undoes any earlier hide from destroyItem.
        Fragment pagerFragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(pagerFragment).commit();
        return pagerFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence pageTitle = null;
        switch (position) {
            case 0:
                pageTitle = "变现宝";
                break;
            case 1:
                pageTitle = "房融宝";
                break;
            case 2:
                pageTitle = "信融宝";
                break;
            case 3:
                pageTitle = "债融宝";
                break;
            // Positions past 3 fall back to the base title, which PagerAdapter returns as null.
            default:
                pageTitle = super.getPageTitle(position);
        }
        return pageTitle;
    }

}
