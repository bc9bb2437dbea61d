/*
 * Scroll listener that also receives view clicks through onViewClicked.
 */
package com.zenbetra.eprofit.Listview;

import android.view.View;
import android.widget.AbsListView;

public interface SectionScrollListener extends AbsListView.OnScrollListener{

    public void onViewClicked(View view);
}
