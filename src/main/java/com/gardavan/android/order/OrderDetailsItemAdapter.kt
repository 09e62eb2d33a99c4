/*
 * Binds order line items into a RecyclerView through the generic adapter base, inflating one
 * data-bound row per item and filling name, price, shipping type, delivery date and thumbnail. The
 * public, mutable isExpanded flag decides what getItemCount reports: when true every item is
 * counted, and when false the count is zero whatever the list size. The price text follows the
 * currency saved in SharedPref, which is read again on every bind.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutOrderItemBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.ordermodel.List
import com.gardavan.android.network.RetrofitClient
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.SharedPref

class OrderDetailsItemAdapter(
    context: Context?,
    listener: OnHomeItemClickListener<*>?,
    var isExpanded: Boolean
) : GenericRecyclerViewAdapter<List, OnHomeItemClickListener<*>, BaseViewHolder<List, OnHomeItemClickListener<*>>>(
    context,
    listener
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<List, OnHomeItemClickListener<*>> {
        // Every row uses layout_order_item whatever the viewType, and it is inflated without
        // attaching to the parent because RecyclerView attaches rows itself.
        val binding = DataBindingUtil.inflate<LayoutOrderItemBinding>(
            getLayoutInflater(),
            R.layout.layout_order_item,
            parent,
            false
        )
        return ViewHolder(binding, getListener())

    }

    /**
     * Assigning isExpanded calls no notify method in this class, so a new value only changes what
     * is shown once the list is rebound or notified.
     */
    override fun getItemCount(): Int {
        return if (isExpanded) {
            getItems().size
        } else {
            // Collapsed state shows no items
            if (getItems().size > 0) {
                0
            } else {
                getItems().size
            }
        }
    }

    inner class ViewHolder(private val B: LayoutOrderItemBinding, listener: OnHomeItemClickListener<*>?) :
        BaseViewHolder<List, OnHomeItemClickListener<*>>(B.root, listener) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: List) {
            B.titleTv.text = item.name
            // The currency check ignores case, so "INR" and "inr" both take the rupee branch,
            // which uses the Rs string resource and dprice; any other code is printed as stored,
            // followed by dpriceusd.
            if (SharedPref.getInstance().getCurrentCurrencySelection()
                    .equals("inr", true)
            ) {
                // When dprice is null nothing follows the symbol.
                B.priceTv.text = B.root.context.getString(R.string.Rs) + " " +
                    (item.dprice?.let { AppUtils.getDoublePriceValue(it.toDouble()) } ?: "")
            } else {
                B.priceTv.text = SharedPref.getInstance().getCurrentCurrencySelection() + " " +
                    (item.dpriceusd?.let { AppUtils.getDoublePriceValue(it.toDouble()) } ?: "")
            }
            B.standardPriceTv.text = item.stype
            // Only a flagFdd of exactly 1 gets the plain "By" prefix; null or any other value gets
            // "Tentatively by". The sdate and stime values are joined with no space between them.
            if (item.flagFdd != null && item.flagFdd == 1) {
                B.dateAndTimeTv.text = "By " + item.sdate + item.stime
            } else {
                B.dateAndTimeTv.text = "Tentatively by " + item.sdate + item.stime
            }

            // The image URL is built from item.img by RetrofitClient; the placeholder shows until
            // loading finishes, and DiskCacheStrategy.ALL keeps both the fetched data and the
            // decoded result on disk.
            Glide.with(B.root.context)
                .load(RetrofitClient.getImageUrlProduct(item.img))
                .placeholder(R.drawable.ic_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(B.thumbNailImg)



        }

    }
}
