/*
 * Feeds a ViewPager with a very long run of image pages that cycle through four banner pictures
 * from a MainImageViewBean. Each page's picture and click listener are chosen by its position
 * modulo 4. Pages removed in destroyItem go into recycledViews, and instantiateItem takes from
 * that pool before building a new ImageView. The BannerLink listeners read context and imageBean
 * from this adapter to open the matching link.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.BitmapUtils;
import com.zenbetra.eprofit.MainActivity;
import com.zenbetra.eprofit.domain.MainImageViewBean;
import com.zenbetra.eprofit.util.DisplayUtils;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {
    /**
     * Pool of pages removed by destroyItem, reused first-in-first-out by instantiateItem.
     */
    private ArrayList<View> recycledViews ;

    /**
     * Set only when the context is a MainActivity; it supplies the display metrics needed to size
     * a new page.
     */
    MainActivity activity;
    MainImageViewBean imageBean;
    Context context;

    public BannerAdapter(Context context, MainImageViewBean beans) {
        this.context = context;
        this.imageBean = beans;

        if (context != null && context instanceof MainActivity){
            activity = (MainActivity) context;
        }
        recycledViews = new ArrayList<View>();
    }
    /**
     * Multiplied by 5000 in getCount to give the page total.
     */
    private int pageCount = 3;

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view;
        if (recycledViews.isEmpty()) {
            // With an empty pool and no MainActivity, no page can be built, so null is returned
            // and nothing is added to the container.
            if (activity == null){
                return null;
            }
            view = new ImageView(this.context);
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(activity);
            int width = metrics.widthPixels;
            // Banner height is 9/16 of the screen width
            int height = (int) Math.round(metrics.widthPixels *0.5625);
            view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            view = (ImageView) recycledViews.remove(0);
        }
        view.setClickable(true);
        // The index is stored in the tag and read back by the switch. For example, position 6
        // gives 6 % 4 = 2, so the page shows pic3 and opens link3.
        int i = position % 4;
        view.setTag(i);


        // A new BitmapUtils is created for every page that is instantiated.
        BitmapUtils bitmapUtils = new BitmapUtils(this.context);
        switch ((int)view.getTag()) {
            case 0:
                bitmapUtils.display(view,this.imageBean.pic1);
                view.setOnClickListener(new BannerLink1Listener(this));
                break;
            case 1:
                bitmapUtils.display(view,this.imageBean.pic2);
                view.setOnClickListener(new BannerLink2Listener(this));
                break;
            case 2:
                bitmapUtils.display(view,this.imageBean.pic3);
                view.setOnClickListener(new BannerLink3Listener(this));
                break;
            case 3:
                bitmapUtils.display(view,this.imageBean.pic4);
                view.setOnClickListener(new BannerLink4Listener(this));
                break;

        }
        // The view is both added to the container and returned as the page key, which
        // isViewFromObject matches by identity.
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ((ViewPager) container).removeView(view);
        // A pooled view keeps its old tag, image and listener until instantiateItem overwrites
        // them on reuse.
        this.recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public int getCount() {
        // 3 × 5000 = 15000 pages, which lets the user swipe a long way in either direction from a
        // middle start.
        return this.pageCount * 5000;
    }


    @Override
    public void setPrimaryItem(View container, int position, Object object) {

    }
}
