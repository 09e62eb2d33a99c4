/*
 * Shows a wallet's transaction history in a RecyclerView, using one row layout for every item.
 * Each row takes a white or grey background by position. It is then filled from a
 * CreditTransaction or DebitTransaction: date and time, an optional description, a signed amount
 * and an optional cashback expiry date. Credits show in green with "+", while debits and
 * cashback-expiry credits show in the primary color with "-".
 */
package com.gardavan.android.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutWalletListBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.walletmodel.CreditTransaction
import com.gardavan.android.model.walletmodel.DebitTransaction
import com.gardavan.android.util.convertLongToDate
import com.gardavan.android.util.convertLongToDateAndTime

class WalletAdapter(context: Context, mListener: OnHomeItemClickListener<Any>) :
    GenericRecyclerViewAdapter<Any, OnHomeItemClickListener<Any>, BaseViewHolder<Any, OnHomeItemClickListener<Any>>>(context, mListener) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any, OnHomeItemClickListener<Any>> {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding: LayoutWalletListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_wallet_list, parent, false)
        return ViewHolder(binding, getListener())
    }

    inner class ViewHolder(private val binding: LayoutWalletListBinding, listener: OnHomeItemClickListener<Any>) :
        BaseViewHolder<Any, OnHomeItemClickListener<Any>>(binding.root, listener) {

        @SuppressLint("SetTextI18n")
        override fun onBind(item: Any) {

            // Stripes rows by adapter position: 0 white, 1 grey, 2 white. The color is set on
            // every bind because recycled rows would otherwise keep the color of their previous
            // position.
            if (bindingAdapterPosition % 2 == 0) {
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_grey2))
            }

            if (item is CreditTransaction) {
                binding.dateText.text = item.transactionTimeStamp?.convertLongToDateAndTime()
                // Both visibility branches are set so that a recycled row which last hid its
                // description shows it again.
                if (item.transactionDescription.isEmpty()) {
                    binding.descriptionText.visibility = View.GONE
                } else {
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionText.text = item.transactionDescription
                }
                binding.amountText.text = "+ ${item.amount}"
                // The expiry line appears only when cashbackExpiryDate is not null, as "Expiry : "
                // followed by the formatted date.
                item.cashbackExpiryDate?.let {
                    binding.expiryDateText.text = "Expiry : ${it.convertLongToDate()}"
                    binding.expiryDateText.visibility = View.VISIBLE
                } ?: run {
                    binding.expiryDateText.visibility = View.GONE
                }
                // A credit whose category is "CASHBACKEXPIRE", in any letter case, is shown as
                // money leaving the wallet: the sign turns to "-" and the color to primary,
                // replacing the "+" set above.
                if (item.transactionCategory.equals("CASHBACKEXPIRE", true)) {
                    binding.amountText.text = "- ${item.amount}"
                    binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                } else {
                    binding.amountText.text = "+ ${item.amount}"
                    binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green_1))
                }
            } else if (item is DebitTransaction) {
                binding.dateText.text = item.transactionTimeStamp?.convertLongToDateAndTime()
                if (item.transactionDescription.isEmpty()) {
                    binding.descriptionText.visibility = View.GONE
                } else {
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionText.text = item.transactionDescription
                }
                binding.amountText.text = "- ${item.amount}"
                item.cashbackExpiryDate?.let {
                    binding.expiryDateText.text = "Expiry : ${it.convertLongToDate()}"
                    binding.expiryDateText.visibility = View.VISIBLE
                } ?: run {
                    binding.expiryDateText.visibility = View.GONE
                }
                binding.amountText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
            }

        }
    }
}
