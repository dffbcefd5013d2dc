// Stand-in for SmartRefreshLayout v2's RefreshLayout (io.github.scwang90:refresh-layout-kernel): the layout as its listeners see it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);
}
