// Stand-in for SmartRefreshLayout v2's OnLoadMoreListener (io.github.scwang90:refresh-layout-kernel).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
