package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for PullRefreshLayout (com.baoyz.widget), which is not served: a layout around one
 * content view (its first child). Pulling the content down while it is at its top moves it and
 * reports onMove(far enough); letting go past the threshold sets refreshing and calls onRefresh.
 * setRefreshing(false) hides the spinner again.
 */
public class PullRefreshLayout extends FrameLayout {
    public static final int STYLE_SMARTISAN = 4;

    public interface OnRefreshListener {
        void onRefresh();

        /** Called while the content is pulled; complete is true once letting go would refresh. */
        void onMove(boolean complete);
    }

    private final int touchSlop;
    private final int threshold;
    private View content, spinner;
    private OnRefreshListener listener;
    private boolean refreshing, dragging;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        spinner = new ProgressBar(getContext());
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, threshold, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /** Every style draws the same spinner here. */
    public void setRefreshStyle(int style) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        offset(refreshing ? threshold : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private void track(MotionEvent e) {
        float pulled = (e.getY() - downY) / 2;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !refreshing && content != null && pulled * 2 > touchSlop) {
                    dragging = !content.canScrollVertically(-1);
                }
                if (dragging) {
                    offset(Math.max(0, pulled));
                    if (listener != null) {
                        listener.onMove(pulled >= threshold);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    break;
                }
                dragging = false;
                setRefreshing(pulled >= threshold && listener != null);
                if (refreshing) {
                    listener.onRefresh();
                }
                break;
        }
    }

    /** Moves the content down by y and slides the spinner in above it. */
    private void offset(float y) {
        if (content != null) {
            content.setTranslationY(y);
        }
        spinner.setTranslationY(y - threshold);
        spinner.setVisibility(y > 0 ? VISIBLE : GONE);
    }
}
