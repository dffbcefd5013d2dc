// Stand-in for SmartRefreshLayout v2's RefreshState (io.github.scwang90:refresh-layout-kernel): the states a header or footer shows.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    RefreshFailed,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish,
    LoadFailed
}
