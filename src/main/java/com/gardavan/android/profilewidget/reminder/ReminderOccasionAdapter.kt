/*
 * Lists occasion names as selectable cards, with one card highlighted and different spacing for
 * the first card. selectedItemPosition holds the chosen position. A tap stores it, reports the
 * name and position under "reminder_occasion", and rebinds every row, and onBind then paints the
 * matching card violet. The icon depends on position, not on the text: the first card gets the
 * birthday icon and every later card gets the anniversary icon. The two updateData overloads set
 * the selection from outside, and the second one also replaces the whole list before refreshing.
 */
package com.gardavan.android.profilewidget.reminder

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutReminderOccassionBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.util.ResourcesUtil as AppResourcesUtil
import java.util.ArrayList

class ReminderOccasionAdapter(context: Context, listener: OnHomeItemClickListener<Any>) :
    GenericRecyclerViewAdapter<String, OnHomeItemClickListener<Any>, BaseViewHolder<String, OnHomeItemClickListener<Any>>>(
        context,
        listener
    ) {
    /**
     * -1 leaves every card unselected.
     */
    var selectedItemPosition: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<String, OnHomeItemClickListener<Any>> {
        val binding: LayoutReminderOccassionBinding =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_reminder_occassion, parent, false)
        return ViewHolder(binding, getListener())
    }

    inner class ViewHolder(
        private val binding: LayoutReminderOccassionBinding,
        listener: OnHomeItemClickListener<Any>
    ) :
        BaseViewHolder<String, OnHomeItemClickListener<Any>>(binding.root, listener) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun onBind(item: String) {
            // pos is taken at bind time and is used to pick the icon. The click handler instead
            // reads bindingAdapterPosition at the moment of the tap.
            val pos = bindingAdapterPosition

            binding.nameText.text = item
            binding.root.setOnClickListener {
                selectedItemPosition = bindingAdapterPosition
                getListener()!!.onItemClicked(
                    item,
                    bindingAdapterPosition,
                    bindingAdapterPosition,
                    "reminder_occasion"
                )
                // Rebinding all rows is what removes the highlight from the previously selected
                // card.
                notifyDataSetChanged()
            }
            marginMethod(bindingAdapterPosition)
            // For example, with items ["Anniversary", "Birthday"], row 0 shows the birthday icon
            // and row 1 shows the anniversary icon, whatever the strings say.
            if (pos == 0) {
                binding.iconImg.setImageResource(R.drawable.ic_reminder_asset_bday)
            } else {
                binding.iconImg.setImageResource(R.drawable.ic_reminder_asset_aniversay)
            }
            // Highlight the selected occasion
            if (selectedItemPosition == bindingAdapterPosition) {
                // Stroke width is set the same way in both branches, so selected and unselected
                // cards keep the same outline thickness. Only the colours differ.
                binding.mainLayout.strokeWidth=AppResourcesUtil.getDimensionRes(binding.root.context, R.dimen.padding_1).toInt()
                binding.mainLayout.strokeColor = ContextCompat.getColor(binding.root.context,R.color.voilet101 )
                binding.mainLayout.background.setTint(ContextCompat.getColor(binding.root.context,R.color.voilet102))
                binding.nameText.setTextColor(ContextCompat.getColor(binding.root.context,R.color.voilet101))
            } else {
                binding.mainLayout.strokeWidth=AppResourcesUtil.getDimensionRes(binding.root.context, R.dimen.padding_1).toInt()
                binding.mainLayout.strokeColor = ContextCompat.getColor(binding.root.context,R.color.grey_100 )
                binding.mainLayout.background.setTint(ContextCompat.getColor(binding.root.context, R.color.white
                ))
                binding.nameText.setTextColor(ContextCompat.getColor(binding.root.context,R.color.black101 ))
            }
        }

        // First item gets an end margin, the others a start margin
        private fun marginMethod(position: Int) {
            // The cast holds because the row was inflated with the RecyclerView as its parent,
            // which gives it RecyclerView.LayoutParams.
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            if (position == 0) {
                // Each branch also clears the other margin, so a holder moved from another
                // position does not keep its old one.
                params.setMarginStart(0)
                params.setMarginEnd(
                    AppResourcesUtil.getDimensionRes(
                        binding.root.context,
                        R.dimen.padding_4
                    ).toInt()
                )
            } else {
                params.setMarginEnd(0)
                params.setMarginStart(
                    AppResourcesUtil.getDimensionRes(
                        binding.root.context,
                        R.dimen.padding_4
                    ).toInt()
                )
            }
            // Reassigning the params requests a new layout, so the margin change shows up.
            binding.root.layoutParams = params
        }
    }

    /**
     * Changes the selection and refreshes every row, so the highlight follows at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    /**
     * Clears the list returned by getItems(), refills it in place, and then refreshes. The
     * position is stored as given, with no check against the new list's size, so a value past the
     * end simply matches no row.
     */
    fun updateData(position: Int, items: ArrayList<String>) {
        selectedItemPosition = position
        this.getItems().clear()
        this.getItems().addAll(items)
        notifyDataSetChanged()
    }
}
