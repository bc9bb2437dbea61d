/*
 * Callback interface with one no-argument method, onCompleted.
 */
package com.zenbetra.eprofit.Listview;

public interface CicleCompleteListener {
    public void onCompleted();
}
