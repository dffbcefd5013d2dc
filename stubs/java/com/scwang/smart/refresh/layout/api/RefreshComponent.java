// Stand-in for SmartRefreshLayout v2's RefreshComponent (io.github.scwang90:refresh-layout-kernel): a header or footer view that shows the layout's state.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshComponent {

    View getView();

    void onStateChanged(RefreshState newState);
}
