/*
 * Detects the soft keyboard opening or closing from changes in a view's bottom edge. When it
 * opens, the form scrolls to the field the user tapped. InvestCommitTabOneListener and
 * InvestCommitTabTwoListener set inputChanged or editEnabled and reset lastIndex to 0. This
 * listener reads those flags once, records the field in lastIndex, and clears everything when the
 * keyboard closes.
 */
package com.zenbetra.eprofit.activity;

import android.view.View;

class InvestCommitLayoutListener implements View.OnLayoutChangeListener {
    final InvestCommitActivity activity;

    InvestCommitLayoutListener(InvestCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A bottom edge that shrinks by more than scrollOffset counts as an opening. For example,
        // oldBottom 1800 and bottom 1000 give a shrink of 800, which is more than an offset of
        // 300. Zero bottoms are skipped because they come from a view that had not yet been laid
        // out.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > activity.scrollOffset) {
            if (!activity.keyboardShown) {
                int[] location = new int[2];
                // inputChanged is checked first, so if both flags are set the profit field wins.
                if (activity.inputChanged) {
                    activity.lastIndex = 1;
                    activity.profitText.getLocationInWindow(location);
                    // A window y of 900 scrolls to 300, keeping the profit field a third of the
                    // way down.
                    activity.scrollContainer.smoothScrollTo(0, location[1] / 3);
                    activity.keyboardShown = true;
                } else if (activity.editEnabled) {
                    activity.lastIndex = 2;
                    activity.integralHintText.getLocationInWindow(location);
                    activity.scrollContainer.smoothScrollTo(0, location[1]);
                    activity.keyboardShown = true;
                } else if (activity.lastIndex == 1) {
                    activity.integralHintText.getLocationInWindow(location);
                    activity.scrollContainer.smoothScrollTo(0, location[1]);
                    activity.keyboardShown = true;
                    activity.lastIndex = 2;
                } else if (activity.lastIndex == 2) {
                    activity.profitText.getLocationInWindow(location);
                    activity.scrollContainer.smoothScrollTo(0, location[1] / 3);
                    activity.keyboardShown = true;
                    activity.lastIndex = 1;
                }
            }
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom >
                activity.scrollOffset) {
            // A bottom edge that grows by more than scrollOffset counts as the keyboard closing,
            // so the tap flags are cleared for the next opening.
            activity.keyboardShown = false;
            activity.inputChanged = false;
            activity.editEnabled = false;
        }
    }
}
