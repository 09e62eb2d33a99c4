package com.gardavan.android.genericadapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter holding its items and the listener its holders report clicks to. */
abstract class GenericRecyclerViewAdapter<T, L, VH : BaseViewHolder<T, L>>(
    val context: Context,
    private val listener: L?
) : RecyclerView.Adapter<VH>() {
    private val items: MutableList<T> = ArrayList()
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getListener(): L? = listener

    fun getItems(): MutableList<T> = items

    fun getItem(position: Int): T = items[position]

    open fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun addAll(list: List<T>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addToBeginning(item: T) {
        items.add(0, item)
        notifyItemInserted(0)
    }

    fun remove(item: T) {
        val position = items.indexOf(item)
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.onBind(items[position])

    override fun getItemCount(): Int = items.size
}
