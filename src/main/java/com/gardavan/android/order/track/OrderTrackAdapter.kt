/*
 * Binds orders into rows that show the order number, the date and a radio button. A row tap only
 * reports its adapter position to the listener. The host then calls setSelectedPosition, after
 * which the row whose position equals the stored selection shows checked. The selection lives only
 * in this adapter and starts at -1, so no row is checked at first.
 */
package com.gardavan.android.order.track

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.gardavan.android.R
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.ordermodel.Orders

/**
 * The signed-in user's orders to pick one for tracking; a tap reports the row's position and the
 * host decides the selection (setSelectedPosition), whose row shows checked.
 */
class OrderTrackAdapter(context: Context?, listener: OnHomeItemClickListener<*>?) :
    GenericRecyclerViewAdapter<Orders, OnHomeItemClickListener<*>, BaseViewHolder<Orders, OnHomeItemClickListener<*>>>(
        context,
        listener
    ) {

    private var selected = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selected = position
        // Rebinds every row, because both the previously checked row and the newly checked one
        // must update their radio.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Orders, OnHomeItemClickListener<*>> {
        return ViewHolder(layoutInflater.inflate(R.layout.item_order_track, parent, false), listener)
    }

    inner class ViewHolder(view: View, listener: OnHomeItemClickListener<*>?) :
        BaseViewHolder<Orders, OnHomeItemClickListener<*>>(view, listener) {
        private val orderNo: TextView = view.findViewById(R.id.orderNo)
        private val orderDate: TextView = view.findViewById(R.id.orderDate)
        private val radio: RadioButton = view.findViewById(R.id.radio)

        override fun onBind(item: Orders) {
            orderNo.text = item.id
            orderDate.text = item.odate
            // Compares against the live binding position, so a view holder that the recycler
            // reuses for another order does not keep a stale check.
            radio.isChecked = bindingAdapterPosition == selected
            itemView.setOnClickListener {
                // The item argument is null and the last is empty; the tapped position fills both
                // position slots.
                listener?.onItemClicked(null, bindingAdapterPosition, bindingAdapterPosition, "")
            }
        }
    }
}
