/*
 * Moves a refresh header and one content view down together as the user pulls, and turns a far
 * enough pull into a refresh. dispatchTouchEvent sees every touch before the children, changes
 * pullDistance, switches the header between its three states through changeState and calls
 * requestLayout; onLayout places the header's bottom and the content's top at pullDistance. On
 * every release hide sets rebounding and schedules PullTimer every 5 ms; the timer and its
 * handler, and the reset handler posted by refreshFinish, are all built with this layout, which
 * keeps its state fields package-visible. A new down cancels the timer so the finger takes over
 * from wherever the header is.
 */
package com.zenbetra.eprofit.Listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.R;

/**
 * 下拉刷新布局: holds one content view (a list) under a refresh header. Pulling the content down past
 * refreshDistance and letting go calls the listener's onCompleted; refreshFinish(0 succeeded, 1
 * failed) shows the result for a second and hides the header again.
 */
public class PullToRefreshLayout extends RelativeLayout {
    // 状态：0 下拉刷新，1 释放刷新，2 正在刷新
    static final int INIT = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;

    int state = INIT;
    // 下拉的距离
    float pullDistance;
    // 释放刷新的距离
    float refreshDistance = 200;
    // 回滚速度
    float moveSpeed = 8;
    // 刷新过程中是否被手指按住
    boolean touching;
    // 是否正在回弹
    boolean rebounding;
    // 下拉箭头
    View loadingView;
    PullTimer timer;

    private CicleCompleteListener listener;
    private float lastY;
    // 手指滑动距离与下拉距离的比
    private float radio = 2;
    /**
     * refreshDistance is read from the header only on the first layout.
     */
    private boolean layoutDone;
    private View headView;
    private View refreshingView;
    private TextView stateText;
    private ImageView stateImage;
    private RotateAnimation rotateAnimation;
    private RotateAnimation refreshingAnimation;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The timer gets its own handler, built with this layout, before any touch can call hide.
        timer = new PullTimer(this, new PullUpdateHandler(this));
        // The header is child 0; the content view from the layout (or added in code) follows it.
        headView = LayoutInflater.from(context).inflate(R.layout.refresh_head, this, false);
        // Added before anything else, so the header is child 0 and getChildAt(1) is the content
        // view.
        addView(headView);
        loadingView = headView.findViewById(R.id.pull_icon);
        refreshingView = headView.findViewById(R.id.refreshing_icon);
        stateText = (TextView) headView.findViewById(R.id.state_tv);
        stateImage = (ImageView) headView.findViewById(R.id.state_iv);

        // Turns the pull arrow 180 degrees in 100 ms, and fillAfter keeps it turned until
        // changeState(INIT) clears it.
        rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        // Spinner turns a full circle every 1.5 s without end; the linear interpolator keeps the
        // speed even.
        refreshingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        refreshingAnimation.setDuration(1500);
        refreshingAnimation.setRepeatCount(Animation.INFINITE);
        refreshingAnimation.setInterpolator(new LinearInterpolator());
        // Sets the header's first text and shows the arrow.
        changeState(INIT);
    }

    public void setOnRefreshListener(CicleCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Ends a refresh: 0 shows success, anything else failure; the header hides a second later.
     */
    public void refreshFinish(int result) {
        // Stops the spinner and puts the success or failure image in its place.
        refreshingView.clearAnimation();
        refreshingView.setVisibility(View.GONE);
        stateImage.setVisibility(View.VISIBLE);
        if (result == 0) {
            stateText.setText(R.string.refresh_succeed);
            stateImage.setImageResource(R.drawable.refresh_succeed);
        } else {
            stateText.setText(R.string.refresh_fail);
            stateImage.setImageResource(R.drawable.refresh_failed);
        }
        // 刷新结果停留1秒
        new PullResetHandler(this).sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Lets the header roll back (to refreshDistance while refreshing, else out of sight).
     */
    void hide() {
        rebounding = true;
        timer.schedule(5);
    }

    void changeState(int to) {
        // Moving to RELEASE_TO_REFRESH only turns the arrow; INIT is where the arrow's rotation is
        // cleared and it is shown again.
        state = to;
        switch (state) {
            case INIT:
                stateImage.setVisibility(View.GONE);
                stateText.setText(R.string.pull_to_refresh);
                loadingView.clearAnimation();
                loadingView.setVisibility(View.VISIBLE);
                break;
            case RELEASE_TO_REFRESH:
                stateText.setText(R.string.release_to_refresh);
                loadingView.startAnimation(rotateAnimation);
                break;
            case REFRESHING:
                loadingView.clearAnimation();
                loadingView.setVisibility(View.INVISIBLE);
                refreshingView.setVisibility(View.VISIBLE);
                refreshingView.startAnimation(refreshingAnimation);
                stateText.setText(R.string.refreshing);
                break;
        }
    }

    /**
     * The content can be pulled down when it is a list scrolled to its top, or not a list.
     */
    private boolean canPullDown() {
        View content = getChildAt(1);
        if (content instanceof AbsListView) {
            AbsListView list = (AbsListView) content;
            // A list with no rows counts as being at its top.
            if (list.getChildCount() == 0) {
                return true;
            }
            // True only when the first row is position 0 and its top is not above the list's top
            // padding, so a list scrolled partway keeps the drag for itself.
            return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Stops any rollback so the pull continues from the current pullDistance.
                timer.cancel();
                rebounding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the header is out (pullDistance above 0) every move changes the pull, even
                // where the list could scroll, so pushing up first closes the header.
                if (pullDistance > 0 || canPullDown()) {
                    // The finger's move is divided by radio: at radio 2 a 100-pixel move adds 50
                    // pixels. The result is clamped between 0 and the layout's height.
                    pullDistance = pullDistance + (ev.getY() - lastY) / radio;
                    if (pullDistance < 0) {
                        pullDistance = 0;
                    }
                    if (pullDistance > getMeasuredHeight()) {
                        pullDistance = getMeasuredHeight();
                    }
                    if (state == REFRESHING) {
                        touching = true;
                    }
                }
                lastY = ev.getY();
                // 下拉越多越难拉
                radio = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * pullDistance));
                requestLayout();
                // The two checks switch the header both ways around refreshDistance; REFRESHING is
                // left alone.
                if (pullDistance <= refreshDistance && state == RELEASE_TO_REFRESH) {
                    changeState(INIT);
                }
                if (pullDistance >= refreshDistance && state == INIT) {
                    changeState(RELEASE_TO_REFRESH);
                }
                // 下拉时取消内容的点击和长按
                if (pullDistance > 8) {
                    // The same event, now a cancel, is passed to the children below, so a pull of
                    // more than 8 pixels does not end in a tap or long press on the content.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullDistance > refreshDistance) {
                    touching = false;
                }
                // Only a release in RELEASE_TO_REFRESH starts a refresh, so the listener is called
                // once per pull past refreshDistance.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (listener != null) {
                        listener.onCompleted();
                    }
                }
                // Runs on every release or cancel, whether or not a refresh started.
                hide();
                break;
        }
        super.dispatchTouchEvent(ev);
        // Returns true whatever the children did, so this layout keeps receiving the rest of every
        // gesture.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!layoutDone) {
            layoutDone = true;
            // 刷新距离为头部可见部分的高度
            int height = ((ViewGroup) headView).getChildAt(0).getMeasuredHeight();
            if (height > 0) {
                refreshDistance = height;
            }
        }
        // The header's bottom sits at pullDistance, so at 0 it lies fully above the top edge and
        // comes down with the pull.
        headView.layout(0, (int) pullDistance - headView.getMeasuredHeight(), headView.getMeasuredWidth(), (int) pullDistance);
        View content = getChildAt(1);
        if (content != null) {
            // The content is moved down by the same pullDistance, keeping its measured height.
            content.layout(0, (int) pullDistance, content.getMeasuredWidth(), (int) pullDistance + content.getMeasuredHeight());
        }
    }
}
