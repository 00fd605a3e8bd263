package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's layout interface: what a listener may call back. */
public interface RefreshLayout {
    /** Ends a refresh or load-more: hides the header or footer. */
    void closeHeaderOrFooter();

    /** Ends a refresh: hides the header. */
    void finishRefresh();
}
