/*
 * Keeps its own list of items and reports every change to RecyclerView through the matching notify
 * call, so items should change only through these methods for rows to stay in step.
 * onBindViewHolder hands each holder the item at its position. Subclasses supply
 * onCreateViewHolder, where getLayoutInflater and the listener are at hand.
 */
package com.gardavan.android.genericadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter holding its items and the listener its holders report clicks to. */
public abstract class GenericRecyclerViewAdapter<T, L, VH extends BaseViewHolder<T, L>> extends RecyclerView.Adapter<VH> {
    protected final L listener;
    /**
     * getItems returns this very list, so a change made through it reaches RecyclerView only if
     * the caller also notifies.
     */
    protected final List<T> items = new ArrayList<>();
    private final LayoutInflater layoutInflater;

    public GenericRecyclerViewAdapter(Context context, L listener) {
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public L getListener() {
        return listener;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends T> list) {
        items.clear();
        // A null list leaves the adapter empty.
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> list) {
        if (list == null) return;
        // Example: with 3 items and 2 added, start is 3, and rows 3 and 4 are reported inserted.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addToBeginning(T item) {
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void remove(T item) {
        // indexOf compares with equals and finds the first match only, so of duplicates only the
        // earliest is removed; an absent item changes nothing.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
