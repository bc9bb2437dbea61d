/*
 * Holds the header's inflated layout in a container whose layout height is the header's visible
 * height, starting at zero. XListView sets that height as the user pulls and as its snap-back
 * animation runs, and reads it back to compare against the content height. setState moves between
 * normal, ready and refreshing and remembers the current state, so the arrow turns only on a real
 * change: up on ready, back down when falling from ready to normal, and hidden behind a spinner
 * while refreshing.
 */
package com.zenbetra.eprofit.widget.xlistview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenbetra.eprofit.R;

/**
 * XListView's pull-down header. Its visible height grows with the pull; the arrow turns and the
 * hint changes as the pull passes the header's own height.
 */
class XListViewHeader extends LinearLayout {
    final static int STATE_NORMAL = 0;
    final static int STATE_READY = 1;
    final static int STATE_REFRESHING = 2;

    private LinearLayout container;
    private ImageView arrowView;
    private ProgressBar progressBar;
    private TextView hintView;
    /**
     * Last state applied, so repeating the same state does nothing and does not restart the
     * arrow's animation.
     */
    private int state = STATE_NORMAL;
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;

    XListViewHeader(Context context) {
        super(context);
        // The header starts with no visible height.
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);
        // Looked up from the header itself, which finds them inside the container just added.
        arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Turns the arrow half a turn about its center in 180 ms; fill-after keeps it turned until
        // the next animation or clearAnimation.
        rotateUpAnim = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnim.setDuration(180);
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnim.setDuration(180);
        rotateDownAnim.setFillAfter(true);
    }

    void setState(int newState) {
        // Without this check, every move made while already ready would restart the up rotation.
        if (newState == state) {
            return;
        }
        if (newState == STATE_REFRESHING) {
            // While refreshing, the arrow's rotation is cleared and the arrow hidden, leaving only
            // the spinner.
            arrowView.clearAnimation();
            arrowView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        switch (newState) {
            case STATE_NORMAL:
                // Only a ready arrow is turned back down; a refresh already cleared the rotation,
                // and normal to normal never gets here.
                if (state == STATE_READY) {
                    arrowView.startAnimation(rotateDownAnim);
                } else if (state == STATE_REFRESHING) {
                    arrowView.clearAnimation();
                }
                hintView.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                // Clearing first makes the up rotation start from the arrow's resting angle.
                arrowView.clearAnimation();
                arrowView.startAnimation(rotateUpAnim);
                hintView.setText(R.string.xlistview_header_hint_ready);
                break;
            case STATE_REFRESHING:
                hintView.setText(R.string.xlistview_header_hint_loading);
                break;
        }
        state = newState;
    }

    void setVisibleHeight(int height) {
        // Negative heights, such as from pushing an open header back up past zero, become zero.
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }

    int getVisibleHeight() {
        // The layout height set last, which is zero until the first pull.
        return container.getLayoutParams().height;
    }
}
