package com.scwang.smartrefresh.layout.listener;

/** Stand-in for SmartRefreshLayout's listener for both refresh and load-more. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
