/*
 * A DelegateAdapter section that binds a list of items to rows inflated from one layout, leaving
 * the filling of each row to convert. setNewData swaps the list and refreshes, and positions index
 * straight into that list.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of a vlayout page: rows inflated from one layout and filled by convert(holder, item,
 * position); the subclass gives the section's LayoutHelper.
 */
public abstract class BaseQuickAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {
    protected Context mContext;
    private final int layoutResId;
    /**
     * Starts empty, so getItemCount is 0 before setNewData. setNewData keeps the caller's list
     * itself and swaps a null one for an empty list.
     */
    private List<T> mData = new ArrayList<>();

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is taken from the parent when a row is inflated, so subclasses see null here
        // until the first row has been created.
        mContext = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
