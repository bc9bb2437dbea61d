/*
 * Receives CustomListView's requests to refresh after a released pull or to load more rows.
 */
package com.zenbetra.eprofit.widget;

public interface RefreshLoadListener {

    // 刷新
    public void onRefresh();

    // 加载更多
    public void onLoadMore();
}
