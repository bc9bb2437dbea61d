/*
 * Turns raw touch moves into a growing header height or footer bottom margin, scaled down by
 * OFFSET_RADIO, while the list sits at its first or last row. On release it decides whether to
 * start a refresh or a load-more, then animates the header or footer back with one shared Scroller
 * that computeScroll reads each frame; scrollBack tells computeScroll which of the two it is
 * moving. The list takes the scroll-listener slot for itself to learn totalItemCount, and forwards
 * scroll callbacks to the listener given to setOnScrollListener. pullRefreshing and pullLoading
 * stay true until the caller answers with stopRefresh or stopLoadMore.
 */
package com.zenbetra.eprofit.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.zenbetra.eprofit.R;

/**
 * ListView with pull-down refresh (header) and pull-up or tap load-more (footer). The listener's
 * onRefresh and onLoadMore are answered with stopRefresh and stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Values of scrollBack, naming which view the running Scroller animation resizes.
     */
    private final static int SCROLLBACK_HEADER = 0;
    private final static int SCROLLBACK_FOOTER = 1;
    /**
     * Length in milliseconds of every snap-back animation of header or footer.
     */
    private final static int SCROLL_DURATION = 400;
    // 上拉超过这个距离（像素）松开即加载更多
    private final static int PULL_LOAD_MORE_DELTA = 50;
    // 手指移动距离与header/footer移动距离之比
    private final static float OFFSET_RADIO = 1.8f;

    /**
     * Raw Y of the last touch event seen, or -1 between gestures, so the next event starts its
     * delta from its own position.
     */
    private float lastY = -1;
    private Scroller scroller;
    private int scrollBack;
    /**
     * The caller's scroll listener, kept apart because the real listener slot holds this list
     * itself.
     */
    private AbsListView.OnScrollListener scrollListener;
    private XListViewListener listViewListener;

    private XListViewHeader headerView;
    private View headerContent;
    /**
     * Natural height of the header content, measured once; pulling past it arms a refresh, and a
     * running refresh holds the header at it.
     */
    private int headerViewHeight;
    private boolean enablePullRefresh = true;
    private boolean pullRefreshing = false;

    private XListViewFooter footerView;
    private boolean enablePullLoad;
    private boolean pullLoading;
    /**
     * Keeps the footer from being added again when setAdapter is called more than once.
     */
    private boolean footerReady = false;
    /**
     * Item count from the last onScroll; the list counts header and footer rows in it, so
     * totalItemCount - 1 is the last row, the footer.
     */
    private int totalItemCount;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Goes to the superclass directly, because this class's own setOnScrollListener only
        // stores the caller's listener.
        super.setOnScrollListener(this);

        headerView = new XListViewHeader(context);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        // Measured with no size limits so its natural height is known before any layout, since the
        // header itself starts at zero height.
        headerContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerViewHeight = headerContent.getMeasuredHeight();
        addHeaderView(headerView);

        footerView = new XListViewFooter(context);
        // The footer starts hidden; setPullLoadEnable(true) shows it.
        footerView.hide();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes last, after any header the caller added.
        if (!footerReady) {
            footerReady = true;
            // ListView needs footers added before the adapter is set, so this must come before
            // super.setAdapter.
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        // INVISIBLE keeps the content's space; the header still opens on a pull through
        // setVisibleHeight, but with refresh off it never arms.
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (!enablePullLoad) {
            footerView.hide();
            footerView.setOnClickListener(null);
        } else {
            // Clears any pending load so the footer can be tapped or pulled again.
            pullLoading = false;
            footerView.show();
            footerView.setState(XListViewFooter.STATE_NORMAL);
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            headerView.setState(XListViewHeader.STATE_NORMAL);
            // With pullRefreshing now false, this animates the header from its held height down to
            // zero.
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            // Unlike stopRefresh, no animation is needed here; the footer's margin was already
            // animated back on release.
            footerView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    public void setXListViewListener(XListViewListener listener) {
        listViewListener = listener;
    }

    private void updateHeaderHeight(float delta) {
        // delta has already been divided by OFFSET_RADIO; the header clamps any negative result to
        // zero.
        headerView.setVisibleHeight((int) delta + headerView.getVisibleHeight());
        if (enablePullRefresh && !pullRefreshing) {
            // Example: with a content height of 60, a visible height of 61 shows STATE_READY and
            // 60 shows STATE_NORMAL; during a refresh the state is left alone.
            if (headerView.getVisibleHeight() > headerViewHeight) {
                headerView.setState(XListViewHeader.STATE_READY);
            } else {
                headerView.setState(XListViewHeader.STATE_NORMAL);
            }
        }
        // Pins the list to its first row so the growing header pushes rows down instead of the
        // list scrolling.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = headerView.getVisibleHeight();
        // While refreshing the header stays fully shown.
        if (height == 0 || (pullRefreshing && height <= headerViewHeight)) {
            return;
        }
        // Example: refreshing at height 150 with content 60 animates by -90 to 60; when not
        // refreshing, any height animates to 0.
        int finalHeight = 0;
        if (pullRefreshing && height > headerViewHeight) {
            finalHeight = headerViewHeight;
        }
        scrollBack = SCROLLBACK_HEADER;
        // The Scroller only tracks the Y value; computeScroll copies it into the header's height
        // on each frame.
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // delta arrives as -deltaY / OFFSET_RADIO, so an upward finger move of 90 pixels adds 50
        // to the margin.
        int height = footerView.getBottomMargin() + (int) delta;
        if (enablePullLoad && !pullLoading) {
            // A margin over 50 pixels shows STATE_READY, and a release at that point loads more.
            if (height > PULL_LOAD_MORE_DELTA) {
                footerView.setState(XListViewFooter.STATE_READY);
            } else {
                footerView.setState(XListViewFooter.STATE_NORMAL);
            }
        }
        // The footer ignores negative heights, so the margin stays at its last non-negative value.
        footerView.setBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = footerView.getBottomMargin();
        // A margin of zero or less needs no animation.
        if (bottomMargin > 0) {
            scrollBack = SCROLLBACK_FOOTER;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startLoadMore() {
        // A second tap or pull during a load does nothing until stopLoadMore clears pullLoading.
        if (pullLoading) {
            return;
        }
        pullLoading = true;
        footerView.setState(XListViewFooter.STATE_LOADING);
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture whose ACTION_DOWN was not seen here starts its delta from the current event,
        // so its first move is zero.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header follows the finger only while the first row shows and the header is
                // open or the finger moves down; at the last row, upward moves go to the footer
                // instead.
                if (getFirstVisiblePosition() == 0 && (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
                    // 第一项显示时，header随手指下拉
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (getLastVisiblePosition() == totalItemCount - 1
                        && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
                    // 最后一项显示时，footer随手指上拉
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // UP, CANCEL and every other action end the gesture and clear lastY.
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Releasing with the header taller than its content starts one refresh;
                    // further releases during it do not call onRefresh again.
                    if (enablePullRefresh && !pullRefreshing && headerView.getVisibleHeight() > headerViewHeight) {
                        pullRefreshing = true;
                        headerView.setState(XListViewHeader.STATE_REFRESHING);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    }
                    // Runs whether or not a refresh began: it snaps to content height while
                    // refreshing, or to zero otherwise.
                    resetHeaderHeight();
                } else if (getLastVisiblePosition() == totalItemCount - 1) {
                    // No pullLoading check is needed here, because startLoadMore itself ignores a
                    // request while a load runs.
                    if (enablePullLoad && footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // ListView still gets every event, so ordinary scrolling continues alongside the pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // True while the snap-back runs; each frame applies the current Y and asks for another
        // frame until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            if (scrollBack == SCROLLBACK_HEADER) {
                headerView.setVisibleHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Stored instead of registered; onScrollStateChanged and onScroll forward to it.
        scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 记录总数，用于判断是否滑到了最后一项
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
