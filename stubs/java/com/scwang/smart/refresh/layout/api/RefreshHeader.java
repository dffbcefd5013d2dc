// Stand-in for SmartRefreshLayout v2's RefreshHeader (io.github.scwang90:refresh-layout-kernel): the view shown above the content while pulling down.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
