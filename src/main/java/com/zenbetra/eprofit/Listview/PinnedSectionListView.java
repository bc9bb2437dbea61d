/*
 * Keeps the section row at or above the first visible row drawn over the list's top edge, passes
 * taps on it to the item click listener, and adds a footer the user drags up past the last row to
 * ask for more data. The pinned row is a separate view got from the adapter, measured and laid out
 * by hand, drawn after the children in dispatchDraw and hit-tested in dispatchTouchEvent;
 * translateY shifts it up while the next section row overlaps it. For load-more, onTouchEvent
 * grows the footer's bottom margin, starts the load when the margin is past PULL_LOAD_MORE_DELTA
 * at release, and a Scroller read in computeScroll shrinks the margin back to zero.
 */
package com.zenbetra.eprofit.Listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.zenbetra.eprofit.widget.xlistview.XListViewFooter;

/**
 * ListView whose section rows (the adapter's pinned view types, see PinnedSectionAdapter) stay
 * pinned at the top while their rows scroll under them, with a load-more footer at the bottom.
 * Load-more is asked for through the PinnedSectionCallback and ended with stopLoadMore.
 */
public class PinnedSectionListView extends ListView {

    // 上拉超过这个距离（像素）松开即加载更多
    private final static int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Finger movement is divided by this before it changes the footer margin, so an 18-pixel drag
     * moves the footer 10 pixels.
     */
    private final static float OFFSET_RADIO = 1.8f;

    /**
     * onTouchEvent only lets the footer follow the finger, or starts a load, when the last visible
     * position equals totalItemCount - 1.
     */
    int totalItemCount;
    /**
     * Listener given to setOnScrollListener; it is only stored here, so the internal scroll
     * listener stays installed.
     */
    AbsListView.OnScrollListener delegateScrollListener;

    private final AbsListView.OnScrollListener scrollListener = new PinnedSectionScrollListener(this);
    private final PinnedSectionDataObserver dataObserver = new PinnedSectionDataObserver(this);
    private final PinnedSectionClickListener pinnedClickListener = new PinnedSectionClickListener(this);
    /**
     * Pinned row now drawn; null when nothing is pinned. recycledSection holds the last removed
     * one so its view can be handed back to getView as the convertView.
     */
    private PinnedViewInfo pinnedSection;
    private PinnedViewInfo recycledSection;
    // 下一个分组顶上来时，固定分组向上移动的距离
    private int translateY;
    /**
     * True from a down on the pinned row until the finger moves more than touchSlop; only then
     * does an up become a tap on the pinned row.
     */
    private boolean pinnedTouched;
    private float downY;
    private int touchSlop;

    private XListViewFooter footerView;
    /**
     * Makes sure the footer is added once, on the first setAdapter, and before super.setAdapter
     * runs.
     */
    private boolean footerReady;
    private boolean enablePullLoad;
    private boolean pullLoading;
    private PinnedSectionCallback loadMoreCallback;
    /**
     * -1 means no drag is being tracked; onTouchEvent sets it back to -1 on any action other than
     * down or move and reseeds it from the next event.
     */
    private float lastY = -1;
    private Scroller scroller;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to super because this class's setOnScrollListener only stores a delegate and would
        // not install the internal listener.
        super.setOnScrollListener(scrollListener);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Animates the footer's bottom margin back to zero after a release; the decelerate
        // interpolator makes it slow down near the end.
        scroller = new Scroller(context, new DecelerateInterpolator());
        footerView = new XListViewFooter(context);
        footerView.hide();
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        delegateScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Adding the footer before super.setAdapter lets the list wrap the new adapter with it;
        // the flag keeps a second setAdapter from adding it twice.
        if (!footerReady) {
            footerReady = true;
            addFooterView(footerView);
        }
        // The data observer follows the adapter: it is taken off the old one and put on the new
        // one, so only the current adapter's changes reach it.
        ListAdapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // A pinned row built from another adapter's data no longer matches its position, so it is
        // dropped; the same adapter set again keeps it.
        if (oldAdapter != adapter) {
            removePinnedSection();
        }
        super.setAdapter(adapter);
        // Posted so the refresh runs after the new adapter's rows have been laid out, when
        // getChildCount and the visible positions are valid.
        post(new PinnedSectionRefresher(this));
    }

    /**
     * getAdapter returns a HeaderViewListAdapter once the footer is added, so the wrapped adapter
     * is unwrapped first; it must implement PinnedSectionAdapter or the cast fails.
     */
    static boolean isPinnedViewType(ListAdapter adapter, int viewType) {
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return ((PinnedSectionAdapter) adapter).isItemViewTypePinned(viewType);
    }

    /**
     * Builds (or rebuilds) the pinned copy of the section row at position.
     */
    private void createPinnedSection(int position) {
        // Reuses the recycled view as convertView, so the adapter can rebind it instead of
        // inflating a new one.
        PinnedViewInfo section = recycledSection;
        recycledSection = null;
        if (section == null) {
            section = new PinnedViewInfo();
        }
        View view = getAdapter().getView(position, section.view, this);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(generateDefaultLayoutParams());
        }
        // Measured at the list's inner width and its own natural height, then laid out at 0,0;
        // dispatchDraw supplies the real offset through translate.
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Lets performClick from dispatchTouchEvent reach pinnedClickListener.
        view.setOnClickListener(pinnedClickListener);
        translateY = 0;
        section.view = view;
        section.position = position;
        // Stored with the position so a tap on the pinned row can report the same id as a tap on
        // the section row itself.
        section.itemId = getAdapter().getItemId(position);
        pinnedSection = section;
    }

    void removePinnedSection() {
        if (pinnedSection != null) {
            recycledSection = pinnedSection;
            pinnedSection = null;
        }
    }

    /**
     * Pins the section row at sectionPos; when the next section row reaches it, the pinned row is
     * pushed up by the overlap.
     */
    void pinSection(int sectionPos, int firstVisible, int visibleCount) {
        // With fewer than two visible rows there is nothing to pin over, so any pinned row is
        // dropped.
        if (visibleCount < 2) {
            removePinnedSection();
            return;
        }
        // A different section has reached the top: the old pinned row is recycled and a new one
        // built from sectionPos.
        if (pinnedSection != null && pinnedSection.position != sectionPos) {
            removePinnedSection();
        }
        if (pinnedSection == null) {
            createPinnedSection(sectionPos);
        }
        // Reset before the scan so the pinned row is drawn unshifted unless the next section row
        // overlaps it.
        translateY = 0;
        ListAdapter adapter = getAdapter();
        // Bounded by the adapter count so the scan never asks for a type beyond the data.
        int last = Math.min(firstVisible + visibleCount, adapter.getCount());
        for (int position = sectionPos + 1; position < last; position++) {
            // position > firstVisible keeps the child index at 1 or more; only the first section
            // row below sectionPos is looked at, then the loop breaks.
            if (position > firstVisible && isPinnedViewType(adapter, adapter.getItemViewType(position))) {
                View nextSection = getChildAt(position - firstVisible);
                if (nextSection == null) {
                    break;
                }
                // The pinned view is laid out from 0, so getBottom is its height. Example: height
                // 40, top padding 0, next section top at 25 gives -15, and the pinned row is drawn
                // from -15 to 25, ending where the next section starts.
                int distance = nextSection.getTop() - (pinnedSection.view.getBottom() + getPaddingTop());
                if (distance < 0) {
                    translateY = distance;
                }
                break;
            }
        }
    }

    /**
     * The nearest section row at or above firstVisible, or -1.
     */
    int findSectionPosition(int firstVisible) {
        ListAdapter adapter = getAdapter();
        // A first visible position past the adapter's count has no row to test, so nothing is
        // pinned.
        if (firstVisible >= adapter.getCount()) {
            return -1;
        }
        // Walks upward from the first visible row; with section rows at 0 and 5 and firstVisible
        // 7, it returns 5.
        for (int position = firstVisible; position >= 0; position--) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(position))) {
                return position;
            }
        }
        return -1;
    }

    void refreshPinnedSection() {
        // Always starts from no pinned row; it is rebuilt only if the list has data and laid-out
        // children and a section row is found.
        removePinnedSection();
        ListAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 0 && getChildCount() > 0) {
            int firstVisible = getFirstVisiblePosition();
            int sectionPosition = findSectionPosition(firstVisible);
            if (sectionPosition == -1) {
                return;
            }
            pinSection(sectionPosition, firstVisible, getLastVisiblePosition() - firstVisible);
        }
    }

    /**
     * A tap on the pinned row counts as a tap on its section row.
     */
    boolean performPinnedSectionClick() {
        // Without a pinned row or an item click listener the tap is not handled, so false is
        // returned.
        if (pinnedSection == null || getOnItemClickListener() == null) {
            return false;
        }
        getOnItemClickListener().onItemClick(this, pinnedSection.view, pinnedSection.position, pinnedSection.itemId);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The pinned view was measured at the old inner width; a width change, such as after
        // rotation, posts a rebuild at the new width.
        if (pinnedSection != null && pinnedSection.view.getWidth() != r - l - getListPaddingLeft() - getListPaddingRight()) {
            post(new PinnedSectionRefresher(this));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedSection != null) {
            View view = pinnedSection.view;
            canvas.save();
            // Clips to the pinned row's full box at the top padding, so when translateY is
            // negative the part pushed above the padding is cut away.
            canvas.clipRect(getListPaddingLeft(), getListPaddingTop(), getListPaddingLeft() + view.getWidth(), getListPaddingTop() + view.getHeight());
            canvas.translate(getListPaddingLeft(), getListPaddingTop() + translateY);
            drawChild(canvas, view, getDrawingTime());
            canvas.restore();
        }
    }

    private boolean isPinnedViewTouched(float x, float y) {
        View view = pinnedSection.view;
        // The hit area shrinks with translateY: height 40 and translateY -15 leave y from the top
        // padding to 25 below it.
        return x >= getListPaddingLeft() && x < getListPaddingLeft() + view.getWidth()
                && y >= getListPaddingTop() && y < getListPaddingTop() + translateY + view.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a down on the visible part of the pinned row marks the gesture as a possible
            // tap on it.
            pinnedTouched = pinnedSection != null && isPinnedViewTouched(ev.getX(), ev.getY());
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            // A drag that starts on the pinned row scrolls the list.
            pinnedTouched = false;
        }
        if (pinnedTouched && action == MotionEvent.ACTION_UP) {
            // The pinned row covers the list there: the tap goes to it, and the row under it is
            // only told the touch was cancelled.
            pinnedTouched = false;
            // A copy of the event turned into a cancel is sent so the row under the pinned view
            // drops its pressed state; the copy is recycled after use.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            if (pinnedSection != null) {
                pinnedSection.view.performClick();
            }
            // Consumed here, so the list never sees this up event.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (!enablePullLoad) {
            footerView.hide();
            footerView.setOnClickListener(null);
        } else {
            // Enabling clears any load in progress and makes the footer itself a tap target that
            // starts a load.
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

    public void setXListViewListener(PinnedSectionCallback callback) {
        loadMoreCallback = callback;
    }

    public void stopLoadMore() {
        // Only acts while a load is running, so an extra call leaves the footer unchanged.
        if (pullLoading) {
            pullLoading = false;
            footerView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    private void startLoadMore() {
        // Blocks a second callback while a load is still pending; pullLoading clears only through
        // stopLoadMore or setPullLoadEnable(true).
        if (pullLoading) {
            return;
        }
        pullLoading = true;
        footerView.setState(XListViewFooter.STATE_LOADING);
        if (loadMoreCallback != null) {
            loadMoreCallback.onPerform();
        }
    }

    private void updateFooterHeight(float delta) {
        // The new margin is the current one plus delta; with margin 40 and delta 15 it becomes 55,
        // which is over 50 and shows the ready state.
        int height = footerView.getBottomMargin() + (int) delta;
        // While loading, or with load-more off, the margin still follows the finger but the
        // footer's state is not changed.
        if (enablePullLoad && !pullLoading) {
            footerView.setState(height > PULL_LOAD_MORE_DELTA ? XListViewFooter.STATE_READY : XListViewFooter.STATE_NORMAL);
        }
        footerView.setBottomMargin(height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY for the first event after a reset, so the first move gives a delta of zero
        // rather than a jump.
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
                // 最后一项显示时，footer随手指上拉
                if (getLastVisiblePosition() == totalItemCount - 1 && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
                    // An upward drag gives a negative deltaY, so -deltaY/1.8 is positive and grows
                    // the margin; once it is above zero, downward moves shrink it again.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Up, cancel and any other action end the drag.
            default:
                lastY = -1;
                if (getLastVisiblePosition() == totalItemCount - 1) {
                    // Releasing with the margin past 50 pixels starts a load; with load-more
                    // disabled the footer only springs back.
                    if (enablePullLoad && footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    int bottomMargin = footerView.getBottomMargin();
                    if (bottomMargin > 0) {
                        // Runs from the current margin to zero over 400 ms; computeScroll applies
                        // each step.
                        scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
                        invalidate();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each frame while the Scroller runs, the footer margin is set to its current value and
        // another frame is requested until it finishes.
        if (scroller.computeScrollOffset()) {
            footerView.setBottomMargin(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }
}
