package com.zenbetra.eprofit.widget.xlistview;

/**
 * Told by XListView when the user pulls to refresh or asks for more rows. Each call is answered
 * with stopRefresh or stopLoadMore on the list.
 */
public interface XListViewListener {

    // 下拉刷新
    public void onRefresh();

    // 加载更多
    public void onLoadMore();
}
