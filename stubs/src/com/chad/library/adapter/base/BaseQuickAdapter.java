package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's quick adapter (not served), in the form this code
 * uses: rows inflated from one layout and filled by convert(holder, item, position). With a
 * load-more listener a footer row follows the data; when it comes into view the listener is asked
 * for the next page, and loadMoreComplete, loadMoreEnd and loadMoreFail (tap to retry) set what
 * the footer does next.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int FOOTER = 0x00f00f;
    private static final int READY = 0, LOADING = 1, FAIL = 2, END = 3;

    protected Context mContext;
    private final int layoutResId;
    private List<T> mData = new ArrayList<>();
    private RequestLoadMoreListener loadMoreListener;
    private int loadState = READY;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * The row index comes in as a third argument here, where the library's convert takes only the
     * holder and the item.
     */
    protected abstract void convert(K helper, T item, int position);

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadState = READY;
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setNull() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void remove(T item) {
        int position = mData.indexOf(item);
        if (position >= 0) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void loadMoreComplete() {
        setLoadState(READY);
    }

    public void loadMoreEnd() {
        setLoadState(END);
    }

    public void loadMoreFail() {
        setLoadState(FAIL);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (hasFooter()) {
            notifyItemChanged(mData.size());
        }
    }

    private boolean hasFooter() {
        return loadMoreListener != null && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? FOOTER : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            footer.setMinHeight((int) (40 * mContext.getResources().getDisplayMetrics().density));
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(footer);
        }
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) != FOOTER) {
            convert(holder, mData.get(position), position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        // The footer is a bare text line with fixed wording, where the library shows its own
        // load-more view with a spinner.
        footer.setText(loadState == END ? "没有更多了" : loadState == FAIL ? "加载失败，点击重试" : "正在加载…");
        footer.setOnClickListener(loadState != FAIL ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMore();
            }
        });
        if (loadState == READY) {
            footer.post(new Runnable() {
                @Override
                public void run() {
                    requestMore();
                }
            });
        }
    }

    private void requestMore() {
        if (loadState == READY || loadState == FAIL) {
            loadState = LOADING;
            notifyItemChanged(mData.size());
            loadMoreListener.onLoadMoreRequested();
        }
    }
}
