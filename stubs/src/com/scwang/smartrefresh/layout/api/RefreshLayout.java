package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's layout interface. */
public interface RefreshLayout {
}
