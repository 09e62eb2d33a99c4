/*
 * Lists orders with a heading holder at position 0 and an order card at every later position. Each
 * card shows the order id, a status coloured by its value, the date, a total in the selected
 * currency and a nested RecyclerView of products driven by OrderHistoryProductAdapter. The card's
 * show-more toggle swaps in a new nested adapter each time it is tapped. The feedback and details
 * buttons pass the order id and an action string to the shared OnHomeItemClickListener.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavan.android.R
import com.gardavan.android.databinding.ItemAppTitleLayoutBinding
import com.gardavan.android.databinding.LayoutOrderHistoryBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.ordermodel.Orders
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.SharedPref

class OrderHistoryAdapter(context: Context?, listener: OnHomeItemClickListener<*>?) :
    GenericRecyclerViewAdapter<Orders, OnHomeItemClickListener<*>, BaseViewHolder<Orders, OnHomeItemClickListener<*>>>(
        context,
        listener
    ) {

    /**
     * A single field is shared by every card holder, and each bind and each toggle overwrite it,
     * so it only refers to the most recently created nested adapter rather than to one adapter per
     * card.
     */
    var orderHistoryProductAdapter: OrderHistoryProductAdapter? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Orders, OnHomeItemClickListener<*>> {
        // View type 1 inflates the title row and any other type inflates an order card.
        return if (viewType == 1) {
            DataBindingUtil.inflate<ItemAppTitleLayoutBinding>(
                layoutInflater,
                R.layout.item_app_title_layout,
                parent, false
            ).let { AppTitleHeading(it, 11) }
        } else {
            DataBindingUtil.inflate<LayoutOrderHistoryBinding>(
                layoutInflater,
                R.layout.layout_order_history,
                parent, false
            ).let { ViewHolder(it, getListener()) }
        }
    }

    /**
     * Only position 0 gets type 1; position 3, for example, gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            1
        else
            2
    }

    /**
     * The heading holder is built with a null listener, and its bind shows the order_history
     * string without reading the item it is given.
     */
    class AppTitleHeading(
        private val B: ItemAppTitleLayoutBinding,
        private var type: Int
    ) : BaseViewHolder<Orders, OnHomeItemClickListener<*>>(B.root, null) {

        override fun onBind(item: Orders?) {
            B.titleTxt.text = B.titleTxt.context.resources.getString(R.string.order_history)
        }
    }


    inner class ViewHolder(
        private val B: LayoutOrderHistoryBinding,
        listener: OnHomeItemClickListener<*>?
    ) :
        BaseViewHolder<Orders, OnHomeItemClickListener<*>>(B.root, listener) {

        @SuppressLint("SetTextI18n")
        override fun onBind(item: Orders) {
            // This flag is local to each bind and is captured by the show-more lambda, so a card
            // starts collapsed every time it is bound, including when a recycled view is reused.
            var isExpanded = false
            B.orderNo.text = "Order #" + item.id

            // Matching is case-sensitive. Processed, Dispatched and Delivered each get their own
            // colour, while "cancelled" and any other value, including other casings, get
            // colorPrimary; the text is always the raw status.
            when (item.status) {
                "Processed" -> {
                    B.orderStatus.text = item.status
                    B.orderStatus.setTextColor(B.orderNo.context.getColor(R.color.widget_colour9))
                }
                "Dispatched" -> {
                    B.orderStatus.text = item.status
                    B.orderStatus.setTextColor(B.orderNo.context.getColor(R.color.order_dispatched))
                }
                "Delivered" -> {
                    B.orderStatus.text = item.status
                    B.orderStatus.setTextColor(B.orderNo.context.getColor(R.color.green_1))
                }
                "cancelled" -> {
                    B.orderStatus.text = item.status
                    B.orderStatus.setTextColor(B.orderNo.context.getColor(R.color.colorPrimary))
                }
                else -> {
                    B.orderStatus.text = item.status
                    B.orderStatus.setTextColor(B.orderNo.context.getColor(R.color.colorPrimary))
                }
            }
            B.date.text = item.odate
            // The rupee branch formats item.total directly, and other currencies format totalusd
            // only when it is non-null.
            if (SharedPref.getInstance().getCurrentCurrencySelection()
                    .equals("inr", true)
            ) {
                B.totalPrice.text = B.root.context.getString(R.string.Rs) + " " +
                    AppUtils.getDoublePriceValue(item.total)
            } else {
                B.totalPrice.text = SharedPref.getInstance().getCurrentCurrencySelection() + " " +
                    item.totalusd?.let { AppUtils.getDoublePriceValue(it.toDouble()) }
            }

            // The show-more controls appear only for three or more products; an order with two
            // products hides both of them.
            if (item.list.size >= 3) {
                B.llShowMore.visibility = View.VISIBLE
                B.showMore.visibility = View.VISIBLE
            } else {
                B.llShowMore.visibility = View.GONE
                B.showMore.visibility = View.GONE
            }
            val linearLayoutLayoutManager =
                LinearLayoutManager(B.root.context, LinearLayoutManager.VERTICAL, false)
            B.recyclerView.layoutManager = linearLayoutLayoutManager
            // A fixed size tells RecyclerView that adapter changes do not alter its own size, so
            // it can skip re-measuring on those changes.
            B.recyclerView.setHasFixedSize(true)
            // The first nested adapter is built collapsed and uses the listener passed to this
            // holder's constructor, while the toggle below uses getListener().
            orderHistoryProductAdapter = OrderHistoryProductAdapter(
                B.root.context,
                listener, isExpanded
            )
            B.recyclerView.adapter = orderHistoryProductAdapter
            orderHistoryProductAdapter?.setItems(item.list)
            // Each tap flips isExpanded, builds a fresh nested adapter with the new flag and sets
            // the items again instead of changing the old adapter. It then swaps the label and
            // arrow: show_less with an up arrow when expanded, and show_more with a down arrow
            // when collapsed.
            B.showMore.setOnClickListener {
                isExpanded = !isExpanded
                orderHistoryProductAdapter =
                    OrderHistoryProductAdapter(
                        B.root.context,
                        getListener(),
                        isExpanded
                    )
                B.recyclerView.adapter = orderHistoryProductAdapter
                orderHistoryProductAdapter?.setItems(item.list)
                if (isExpanded) {
                    B.showMore.text = B.showMore.resources.getString(R.string.show_less)
                    // The arguments are the left, top, right and bottom drawables, and 0 means
                    // none, so only a right-hand arrow is drawn.
                    B.showMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.baseline_arrow_drop_up_20,
                        0
                    )
                } else {
                    B.showMore.text = B.showMore.resources.getString(R.string.show_more)
                    B.showMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.baseline_arrow_drop_down,
                        0
                    )
                }
            }
            // Both buttons report the same item.id, and the "order_feedback" or "order_detail"
            // string tells the listener which button was tapped.
            B.orderFeedback.setOnClickListener {
                listener!!.onItemClicked(item.id,"order_feedback")
            }

            B.orderDetails.setOnClickListener{
                listener!!.onItemClicked(item.id,"order_detail")
            }
        }
    }


}
