/*
 * Starts a load-more when the list's footer is tapped. With load-more enabled and no load running,
 * it sets FOOTER_LOADING and calls notifyLoadMore. When refresh is enabled, it also waits until
 * the header is not REFRESHING.
 */
package com.zenbetra.eprofit.widget;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
  final CustomListView listView;

  FooterClickListener(final CustomListView listView) {
    this.listView = listView;
  }

  @Override
  public void onClick(View v) {
    if (this.listView.canLoadMore) {
      if (this.listView.canRefresh) {
        if (this.listView.footerState != CustomListView.FOOTER_LOADING
            && this.listView.headerState != CustomListView.REFRESHING) {
          this.listView.footerState = CustomListView.FOOTER_LOADING;
          this.listView.notifyLoadMore();
        }
      } else {
        if (this.listView.footerState != CustomListView.FOOTER_LOADING) {
          this.listView.footerState = CustomListView.FOOTER_LOADING;
          this.listView.notifyLoadMore();
        }
      }
    }
  }
}
