/*
 * Callback interface with one no-argument action method, onPerform.
 */
package com.zenbetra.eprofit.Listview;

public interface PinnedSectionCallback{
    public void onPerform();
}
