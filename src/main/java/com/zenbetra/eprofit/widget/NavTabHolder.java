/*
 * Holds the container, title and icon views of one tab. NavPageChangeListener restyles tabs
 * through these getters. The back-reference to NavTabView is fixed at construction.
 */
package com.zenbetra.eprofit.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.ScaledImageView;

class NavTabHolder {
    private LinearLayout container;
    private TextView title;
    private ScaledImageView icon;
    final NavTabView navTabView;

    NavTabHolder(final NavTabView navTabView) {
        this.navTabView = navTabView;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public ScaledImageView getIcon() {
        return icon;
    }

    public void setIcon(ScaledImageView icon) {
        this.icon = icon;
    }
}
