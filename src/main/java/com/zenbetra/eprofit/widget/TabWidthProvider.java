/*
 * Supplies the width of the tab at a given position.
 */
package com.zenbetra.eprofit.widget;

public interface TabWidthProvider {
    int tabWidthAt(int position);
}
