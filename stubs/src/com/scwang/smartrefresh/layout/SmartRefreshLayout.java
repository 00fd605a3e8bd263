package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout, which is not served: a layout around one content view (its
 * first child). Pulling the content down while it is at its top shows the header and, past a
 * threshold, refreshes; pulling it up at its end (or, with auto load-more, scrolling to its end,
 * seen on scroll or touch) shows the footer and loads more. closeHeaderOrFooter / finishRefresh
 * hide them again.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, ViewTreeObserver.OnScrollChangedListener {
    protected static DefaultRefreshHeaderCreator sHeaderCreator;
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final int threshold;
    private View content, header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true, enableAutoLoadMore = true, enableOverScrollDrag;
    private int state = IDLE;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;
    private float downY;
    /** Whether the content sat at its end when last looked at: auto load-more fires on reaching it. */
    private boolean atEnd;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this).getView()
                : new ProgressBar(getContext());
        footer = new ProgressBar(getContext());
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, threshold, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, threshold, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        offset(0);
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setEnableAutoLoadMore(boolean enable) {
        enableAutoLoadMore = enable;
    }

    /** Lets the content be dragged up at its end even when there is nothing to load. */
    public void setEnableOverScrollDrag(boolean enable) {
        enableOverScrollDrag = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public void closeHeaderOrFooter() {
        state = IDLE;
        offset(0);
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) {
            closeHeaderOrFooter();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        boolean handled = super.dispatchTouchEvent(e);
        onScrollChanged();
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private void track(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && state == IDLE && content != null && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && !content.canScrollVertically(-1)) {
                        dragging = 1;
                    } else if (dy < 0 && !content.canScrollVertically(1) && (enableLoadMore || enableOverScrollDrag)) {
                        dragging = -1;
                    }
                }
                if (dragging != 0) {
                    offset(dragging > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0) {
                    break;
                }
                dragging = 0;
                if (dy / 2 >= threshold && refreshListener != null) {
                    state = REFRESHING;
                    offset(threshold);
                    refreshListener.onRefresh(this);
                } else if (-dy / 2 >= threshold && canLoadMore()) {
                    loadMore();
                } else {
                    closeHeaderOrFooter();
                }
                break;
        }
    }

    /** Moves the content by y, sliding the header in above it (y > 0) or the footer below (y < 0). */
    private void offset(float y) {
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setTranslationY(y - threshold);
        header.setVisibility(y > 0 ? VISIBLE : GONE);
        footer.setTranslationY(y + threshold);
        footer.setVisibility(y < 0 && canLoadMore() ? VISIBLE : GONE);
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    private void loadMore() {
        state = LOADING;
        offset(-threshold);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    /** Auto load-more: the content has just been scrolled to its end. */
    @Override
    public void onScrollChanged() {
        boolean end = content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1);
        if (end && !atEnd && enableAutoLoadMore && state == IDLE && dragging == 0 && canLoadMore()) {
            loadMore();
        }
        atEnd = end;
    }
}
