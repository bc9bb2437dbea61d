/*
 * Opens the sort popup below the tapped title, building the PopupWindow and its grow-and-fade
 * animation on the first tap and storing both in ProductListFragment so later taps reuse them.
 */
package com.zenbetra.eprofit.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

class SortPopupListener implements View.OnClickListener {

    final ProductListFragment fragment;

    SortPopupListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.sortPopup == null) {
            fragment.sortPopup = new PopupWindow(fragment.popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable and having a background drawable lets a tap outside the popup, or
            // the back key, dismiss it.
            fragment.sortPopup.setFocusable(true);
            fragment.sortPopup.setBackgroundDrawable(new ColorDrawable());

            // Grows from zero to full size around the view's centre over 200 ms while alpha rises
            // from 0 to 1; false lets each animation keep its own interpolator.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(200);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(200);

            fragment.popupAnimation = new AnimationSet(false);
            fragment.popupAnimation.addAnimation(scaleAnimation);
            fragment.popupAnimation.addAnimation(alphaAnimation);
        }
        // Shown 5 px left of and 2 px below the anchor's bottom-left corner, with the animation
        // replayed on each show.
        fragment.sortPopup.showAsDropDown(v, -5, 2);
        fragment.popupView.startAnimation(fragment.popupAnimation);
    }

}
