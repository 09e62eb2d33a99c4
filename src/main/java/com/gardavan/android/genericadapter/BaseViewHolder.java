package com.gardavan.android.genericadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A row of a GenericRecyclerViewAdapter: binds one item and reports to the adapter's listener. */
public abstract class BaseViewHolder<T, L> extends RecyclerView.ViewHolder {
    public final L listener;

    public BaseViewHolder(@NonNull View itemView, L listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Runs on every rebind of a recycled row, so it must set every view, not only the ones that
     * differ.
     */
    public abstract void onBind(T item);
}
