/*
 * Renders a list of integer amounts as tappable price cards and keeps at most one of them marked
 * as selected. updateData replaces the list and clears the selection, and onCreateViewHolder
 * inflates a data-bound card for each row. Each holder's onBind fills in the text and sets
 * spacing. It also sets a click handler that records the row's position, reports the amount to the
 * listener and redraws every row. The shared selectedItemPosition, which the inner holders can
 * reach, decides which single card gets the highlighted stroke and text colour.
 */
package com.gardavan.android.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutWalletOptionBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.util.ResourcesUtil as AppResourcesUtil

class WalletOptionAdapter(context: Context, listener: OnHomeItemClickListener<Any>) :
    GenericRecyclerViewAdapter<Int, OnHomeItemClickListener<Any>, BaseViewHolder<Int, OnHomeItemClickListener<Any>>>(
        context,
        listener
    ) {
    /**
     * Adapter position of the highlighted card, or NO_POSITION when nothing is picked; written by
     * the click handler and reset by updateData.
     */
    var selectedItemPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Int, OnHomeItemClickListener<Any>> {
        val binding: LayoutWalletOptionBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_wallet_option, parent, false
        )
        return ViewHolder(binding, listener)
    }

    /**
     * Declared inner so the holder can read and write selectedItemPosition and call the adapter's
     * itemCount and notify methods.
     */
    inner class ViewHolder(
        private val binding: LayoutWalletOptionBinding,
        listener: OnHomeItemClickListener<Any>
    ) : BaseViewHolder<Int, OnHomeItemClickListener<Any>>(binding.root, listener) {

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun onBind(data: Int) {
            // Label is the currency string, a space, then the amount, so an item of 500 shows the
            // string resource followed by " 500".
            binding.priceText.text = binding.root.context.getString(R.string.Rs) + " " + data
            binding.root.setOnClickListener {
                // Stores the position at click time, since the data value alone cannot tell two
                // equal amounts apart.
                selectedItemPosition = bindingAdapterPosition
                listener!!.onItemClicked(
                    data.toString(),
                    "wallet_option"
                )
                // Rebinds every row so the previously selected card loses its highlight and the
                // new one gains it.
                notifyDataSetChanged()
            }
            marginMethod(bindingAdapterPosition)
            // Only the row whose position matches the stored selection draws the wider stroke and
            // coloured text; all other rows fall to the else branch.
            if (selectedItemPosition == bindingAdapterPosition) {
                binding.mainLayout.setStrokeWidth(
                    AppResourcesUtil.getDimensionRes(binding.root.context, R.dimen.padding_1)
                        .toInt()
                )
                binding.mainLayout.setStrokeColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.voilet101
                    )
                )
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.voilet101
                    )
                )
            } else {
                binding.mainLayout.setStrokeWidth(
                    AppResourcesUtil.getDimensionRes(binding.root.context, R.dimen.padding_0)
                        .toInt()
                )
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorTextView
                    )
                )
            }
        }

        // Last item gets no end margin, the others a small gap
        private fun marginMethod(position: Int) {
            // The cast assumes the card's parent is a RecyclerView; assigning the params back at
            // the end makes the view take up the new margin.
            val widthParams: RecyclerView.LayoutParams =
                binding.root.layoutParams as RecyclerView.LayoutParams
            // With three items, position 2 gets the padding_0 margin while positions 0 and 1 get
            // padding_5.
            if (position == itemCount - 1) {
                widthParams.marginEnd = AppResourcesUtil.getDimensionRes(
                    binding.root.context,
                    R.dimen.padding_0
                ).toInt()
            } else {
                widthParams.marginEnd = AppResourcesUtil.getDimensionRes(
                    binding.root.context,
                    R.dimen.padding_5
                ).toInt()
            }
            binding.root.layoutParams = widthParams
        }

    }

    fun updateData(items: ArrayList<Int>) {
        // Cleared before the swap so an old selected index does not highlight an unrelated amount
        // in the new list.
        selectedItemPosition = RecyclerView.NO_POSITION
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
