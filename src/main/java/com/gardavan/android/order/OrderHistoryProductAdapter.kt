package com.gardavan.android.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutOrderHistory2Binding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.network.RetrofitClient
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.SharedPref

/**
 * isExpanded decides whether all products of an order are shown or only the first two.
 */
class OrderHistoryProductAdapter(context: Context?, listener: OnHomeItemClickListener<*>?, isExpanded: Boolean) :
    GenericRecyclerViewAdapter<com.gardavan.android.model.ordermodel.List, OnHomeItemClickListener<*>, BaseViewHolder<com.gardavan.android.model.ordermodel.List, OnHomeItemClickListener<*>>>(
        context,
        listener
    ) {

    var isExpanded : Boolean = false
    init {
        this.isExpanded = isExpanded
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<com.gardavan.android.model.ordermodel.List, OnHomeItemClickListener<*>> {
        /*
            Inflating the desired xml layout from the recycler adapter
         */
        val binding = DataBindingUtil.inflate<LayoutOrderHistory2Binding>(
            layoutInflater,
            R.layout.layout_order_history_2, parent, false
        )
        /*
            return the xml view holder class object
         */
        return ViewHolder(binding, listener)
    }

    /**
     * When collapsed, at most two rows are reported even if the list is longer; for example five
     * products give a count of 2, while one product gives 1.
     */
    override fun getItemCount(): Int {
        if(isExpanded){
            return items.size
        } else {
            return if (items.size > 2) 2 else items.size
        }
    }

    /*
        View Holder inner class
        It extends the BaseViewHolder class which holds the generic lists
     */
    internal inner class ViewHolder(
        // Data binding approach to bind the layout elements in Activity and Fragments
        private val B: LayoutOrderHistory2Binding,
        listener: OnHomeItemClickListener<*>?
    ) :
        BaseViewHolder<com.gardavan.android.model.ordermodel.List, OnHomeItemClickListener<*>>(
            B.root, listener
        ) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: com.gardavan.android.model.ordermodel.List) {

            // Hides the divider on the last visible row and shows it on every other row.
            if(bindingAdapterPosition == itemCount -1){
                B.view.visibility = View.GONE
            } else {
                B.view.visibility = View.VISIBLE
            }

            // load the image from the server
            Glide.with(B.root.context)
                .load(RetrofitClient.getImageUrlProduct(item.img))
                .placeholder(R.drawable.ic_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(B.productImg)

            B.productName.text = item.name
            // The rupee symbol and dprice are used only when the selected currency is "inr" (any
            // case); otherwise the currency code is shown with dpriceusd, whatever the currency.
            if (SharedPref.getInstance().currentCurrencySelection.equals("inr", true)) {
                // If the price is null, nothing follows the symbol.
                B.productPrice.text = "${B.root.context.getString(R.string.Rs)} ${item.dprice?.let { AppUtils.getDoublePriceValue(it.toDouble()) } ?: ""}"
            } else {
                B.productPrice.text = "${SharedPref.getInstance().currentCurrencySelection} ${item.dpriceusd?.let { AppUtils.getDoublePriceValue(it.toDouble()) } ?: ""}"
            }

            B.productqty.text = item.quantity

        }

    }

}
