package com.gardavan.android.genericadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T, L>(itemView: View, @JvmField val listener: L?) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(item: T)
}
