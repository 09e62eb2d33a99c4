/*
 * Lists relation names as selectable chips, with at most one highlighted. selectedItemPosition
 * holds the chosen adapter position. A tap stores that position, reports the name and position to
 * the listener under the tag "reminder_relation", and rebinds every row. onBind then paints the
 * matching row violet and the others grey and white. updateData lets the host set or clear the
 * selection from outside.
 */
package com.gardavan.android.profilewidget.reminder

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutRelationReminderBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener

class RelationReminderAdapter(context: Context, listener: OnHomeItemClickListener<Any>) :
    GenericRecyclerViewAdapter<String, OnHomeItemClickListener<Any>, BaseViewHolder<String, OnHomeItemClickListener<Any>>>(
        context,
        listener
    ) {
    /**
     * -1 means nothing is selected. Adapter positions start at 0, so no row matches it.
     */
    var selectedItemPosition: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<String, OnHomeItemClickListener<Any>> {
        val binding: LayoutRelationReminderBinding =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_relation_reminder, parent, false)
        return ViewHolder(binding, getListener())
    }

    inner class ViewHolder(
        private val binding: LayoutRelationReminderBinding,
        listener: OnHomeItemClickListener<Any>
    ) :
        BaseViewHolder<String, OnHomeItemClickListener<Any>>(binding.root, listener) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun onBind(item: String) {
            binding.nameText.text = item
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the row is tapped, not when it is bound. The
                // stored value is therefore the row's current position, even if items moved after
                // the bind.
                selectedItemPosition = bindingAdapterPosition
                getListener()!!.onItemClicked(
                    item,
                    bindingAdapterPosition,
                    bindingAdapterPosition,
                    "reminder_relation"
                )
                // A full refresh is needed because the previously selected row must be rebound to
                // lose its highlight. Otherwise only the tapped row would redraw.
                notifyDataSetChanged()
            }
            // Highlight the selected relation
            if (selectedItemPosition == bindingAdapterPosition) {
                binding.mainLayout.strokeColor = ContextCompat.getColor(binding.root.context,R.color.voilet101 )
                binding.mainLayout.background.setTint(ContextCompat.getColor(binding.root.context,R.color.voilet102))
                binding.nameText.setTextColor(ContextCompat.getColor(binding.root.context,R.color.voilet101))
            } else {
                // The else branch resets every styled property, so a recycled holder that was
                // highlighted does not keep its violet colours.
                binding.mainLayout.strokeColor = ContextCompat.getColor(binding.root.context,R.color.grey_100 )
                binding.mainLayout.background.setTint(ContextCompat.getColor(binding.root.context, R.color.white
                ))
                binding.nameText.setTextColor(ContextCompat.getColor(binding.root.context,R.color.black101 ))
            }
        }
    }

    /**
     * A negative position clears the selection; every row is refreshed, so an earlier highlight
     * goes at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }
}
