/*
 * Product list screen: a ViewPager tied to a NavTabView holds four ProductListFragment2 pages,
 * each given a sortOrder argument from 1 to 4, and a popup offers three sort choices. Tapping the
 * title opens the popup through SortPopupListener, which builds it lazily from popupView and
 * stores it, with its animation, in fields shared with this class. Choosing a sort closes the
 * popup, retitles the header, colours that choice red and the others black, and broadcasts the
 * sort type together with the current page's sortOrder under the PAIXU action.
 */
package com.zenbetra.eprofit.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.adapter.ProductPagerAdapter;
import com.zenbetra.eprofit.base.BaseFragment;
import com.zenbetra.eprofit.widget.NavTabView;

import java.util.ArrayList;

/**
 * 产品列表
 */
public class ProductListFragment extends BaseFragment implements OnClickListener {

    public ViewPager viewPager;//产品列表分页
    private final int pageCount = 4;
    private ArrayList<Fragment> fragments = null;

    TextView rateTab, termTab, amountTab;
    PopupWindow sortPopup;
    AnimationSet popupAnimation;
    View popupView;
    private TextView sortTitle;
    private Intent broadcastIntent;
    private String sortType;
    private NavTabView navTab;

    @Override
    protected void initData() {
    }

    public void initFragments() {
        fragments = new ArrayList<Fragment>();
        int i = 0;
        while (i < pageCount) {
            BaseFragment fragment2 = new ProductListFragment2();
            Bundle bundle = new Bundle();
            // Pages are numbered from 1, so page index 2 gets sortOrder 3; onClick uses the same
            // +1 mapping when it broadcasts.
            bundle.putInt("sortOrder", i + 1);
            fragment2.setArguments(bundle);
            fragments.add(fragment2);
            i++;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected void initView(View view) {
        sortTitle = (TextView) view.findViewById(R.id.title);
        // The popup's content is inflated once here, so its three buttons get their listeners
        // before the popup is first shown.
        popupView = View.inflate(context, R.layout.popupwindow_sort, null);
        rateTab = (TextView) popupView.findViewById(R.id.rateSortButton);
        termTab = (TextView) popupView.findViewById(R.id.termSortButton);
        amountTab = (TextView) popupView.findViewById(R.id.amountSortButton);
        rateTab.setOnClickListener(this);
        termTab.setOnClickListener(this);
        amountTab.setOnClickListener(this);
        sortTitle.setOnClickListener(new SortPopupListener(this));
        TextView textView = (TextView) view.findViewById(R.id.titleTv);
        textView.setText("产品列表");

        navTab = (NavTabView) view.findViewById(R.id.navTab);

        initFragments();
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPager.setAdapter(new ProductPagerAdapter(getFragmentManager(), fragments));
        navTab.setViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed first, so it closes whichever choice was tapped.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        switch (view.getId()) {
            case R.id.rateSortButton:
                sortTitle.setText("利率排序");
                sortType = "0";
                rateTab.setTextColor(Color.RED);
                termTab.setTextColor(Color.BLACK);
                amountTab.setTextColor(Color.BLACK);
                break;
            case R.id.termSortButton:
                sortTitle.setText("期限排序");
                sortType = "1";
                rateTab.setTextColor(Color.BLACK);
                termTab.setTextColor(Color.RED);
                amountTab.setTextColor(Color.BLACK);
                break;
            case R.id.amountSortButton:
                sortTitle.setText("金额排序");
                sortType = "2";
                rateTab.setTextColor(Color.BLACK);
                termTab.setTextColor(Color.BLACK);
                amountTab.setTextColor(Color.RED);
                break;
        }

        // An id other than the three buttons leaves sortType at its previous value, which is null
        // before any choice.
        broadcastIntent = new Intent();
        broadcastIntent.setAction("android.neter.broadcast.receiver.PAIXU");
        broadcastIntent.putExtra("cont", sortType);
        // Current page 0 sends sortOrder 1, matching the argument that page got in initFragments.
        broadcastIntent.putExtra("sortOrder", viewPager.getCurrentItem() + 1);
        context.sendBroadcast(broadcastIntent);
    }
}
