/*
 * Wraps an inflated layout whose inner content view carries both the footer's size and its pull
 * state. XListView raises and lowers that content's bottom margin through setBottomMargin as the
 * user pulls up and as the snap-back runs, and reads it back with getBottomMargin to decide on a
 * load-more. setState switches the hint text and spinner, and hide and show toggle the content
 * between zero height and its natural height.
 */
package com.zenbetra.eprofit.widget.xlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenbetra.eprofit.R;

/**
 * The load-more footer of XListView and PinnedSectionListView. Pulling up past the last row raises
 * its bottom margin; a tap on it or a long enough pull asks for more rows.
 */
public class XListViewFooter extends LinearLayout {
    /**
     * States for setState; any value other than READY or LOADING shows the normal hint.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;

    private View contentView;
    private ProgressBar progressBar;
    private TextView hintView;

    public XListViewFooter(Context context) {
        super(context);
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        // The inflated layout becomes the only child, full width and as tall as its content.
        addView(moreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentView = moreView.findViewById(R.id.xlistview_footer_content);
        progressBar = (ProgressBar) moreView.findViewById(R.id.xlistview_footer_progressbar);
        hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public void setState(int state) {
        // The spinner shows only while loading; INVISIBLE keeps its space, so the hint does not
        // shift.
        progressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        if (state == STATE_LOADING) {
            hintView.setText(R.string.loading);
        } else if (state == STATE_READY) {
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else {
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void setBottomMargin(int height) {
        // Negative values are dropped, not clamped, leaving the previous margin in place.
        if (height < 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * Takes the footer out of sight (no height) while load-more is off.
     */
    public void hide() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        // Zero height together with GONE leaves the footer row in the list but takes up no space.
        lp.height = 0;
        contentView.setLayoutParams(lp);
        contentView.setVisibility(View.GONE);
    }

    public void show() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        // Gives back the natural height that hide took away.
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
        contentView.setVisibility(View.VISIBLE);
    }
}
