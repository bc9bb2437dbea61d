package com.zenbetra.eprofit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.ScaledImageView;
import com.zenbetra.eprofit.com.zenbetra.waterprogress.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 产品分类标签栏: one tab (icon and title) per page of the bound ViewPager, with an indicator line
 * under the current tab that follows the page scroll.
 */
public class NavTabView extends HorizontalScrollView {

    ViewPager viewPager;
    /**
     * Optional listener that receives every page event after the strip has handled it.
     */
    ViewPager.OnPageChangeListener pageChangeListener;
    Map<Integer, NavTabHolder> tabHolders = new HashMap<Integer, NavTabHolder>();
    int currentPosition;
    float positionOffset;
    LinearLayout tabContainer;

    private Paint indicatorPaint;
    private int indicatorHeight;

    public NavTabView(Context context) {
        this(context, null);
    }

    public NavTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // HorizontalScrollView skips onDraw by default; the indicator is drawn there.
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(0xFFFF0000);
        indicatorHeight = DisplayUtil.dp2px(context, 2);
    }

    /**
     * Builds one tab per page from the adapter's page titles and follows the pager's page events.
     * The adapter must be set on the pager first.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        tabContainer.removeAllViews();
        tabHolders.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.HORIZONTAL);
            tab.setGravity(Gravity.CENTER);
            ScaledImageView icon = new ScaledImageView(getContext());
            tab.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new TabClickListener(this, i));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

            NavTabHolder holder = new NavTabHolder(this);
            holder.setContainer(tab);
            holder.setIcon(icon);
            holder.setTitle(title);
            tabHolders.put(i, holder);
        }
        NavPageChangeListener listener = new NavPageChangeListener(this);
        pager.setOnPageChangeListener(listener);
        currentPosition = pager.getCurrentItem();
        // Styles every tab for the page shown now.
        listener.onPageSelected(currentPosition);
    }

    /**
     * Scrolls the strip so that the tab at position, moved on by offsetPx, sits in the middle.
     */
    void scrollToTab(int position, int offsetPx) {
        View tab = tabContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        scrollTo(tab.getLeft() + offsetPx - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between two pages the line slides from the current tab toward the next one.
        View next = tabContainer.getChildAt(currentPosition + 1);
        if (positionOffset > 0f && next != null) {
            left = left + (next.getLeft() - left) * positionOffset;
            right = right + (next.getRight() - right) * positionOffset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
