// Stand-in for SmartRefreshLayout v2's RefreshFooter (io.github.scwang90:refresh-layout-kernel): the view shown below the content while loading more.
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
}
