/*
 * Shows a list of RemindersDefaultCard items, each as a title and a subtitle, in a RecyclerView
 * built on GenericRecyclerViewAdapter. onCreateViewHolder inflates one row per holder through data
 * binding and gives it the adapter's listener, and onBind then copies the two text fields in.
 * There is no click handling or selection state here.
 */
package com.gardavan.android.profilewidget.reminder

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutAddReminderTitleBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.reminder.RemindersDefaultCard

class AddTitleReminderAdapter(context: Context, listener: OnHomeItemClickListener<Any>) :
    GenericRecyclerViewAdapter<RemindersDefaultCard, OnHomeItemClickListener<Any>, BaseViewHolder<RemindersDefaultCard, OnHomeItemClickListener<Any>>>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RemindersDefaultCard, OnHomeItemClickListener<Any>> {
        // attachToParent is false because the RecyclerView adds the row view itself. Attaching it
        // here would hand the RecyclerView a view that already has a parent.
        val binding: LayoutAddReminderTitleBinding =
            DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.layout_add_reminder_title,
                parent,
                false
            )
        return ViewHolder(binding, getListener())
    }

    inner class ViewHolder(
        private val binding: LayoutAddReminderTitleBinding,
        listener: OnHomeItemClickListener<Any>
    ) :
        BaseViewHolder<RemindersDefaultCard, OnHomeItemClickListener<Any>>(
            binding.root,
            listener
        ) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun onBind(item: RemindersDefaultCard) {
            // Both texts are set on every bind, so a recycled holder never shows the previous
            // card's values.
            binding.txtTitle.text = item.title
            binding.txtDesc.text = item.subtitle
        }
    }
}
