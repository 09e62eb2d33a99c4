/*
 * Binds each package of an order (a list of OrderList items) to a card with a header, two aligned
 * step rows for labels and dates, courier details, a tracking button and an expandable item list.
 * onCreateViewHolder calls initBinding, which rebuilds the adapter-wide `list` and `listDate` from
 * the order model. onBind reads those lists, so a holder must be created before any bind. The
 * order status decides the highlighted step, whether the card is cancelled, and which of three
 * tracking layouts is shown. Toggling the item list builds a new OrderDetailsItemAdapter and
 * reports the click to the listener.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutOrderDetailsBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.ordermodel.List as OrderList
import com.gardavan.android.model.ordermodel.OrderResponseModel
import com.gardavan.android.util.AppUtils

class OrderDetailsAdapter(
    context: Context?, listener: OnHomeItemClickListener<*>?, orderModel: OrderResponseModel
) : GenericRecyclerViewAdapter<List<OrderList>, OnHomeItemClickListener<*>, BaseViewHolder<List<OrderList>, OnHomeItemClickListener<*>>>(
    context, listener
) {

    /**
     * Overwritten by each new holder, so it refers only to the manager of the most recently
     * created row's inner list.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the child adapter created by the latest expand/collapse click on any row.
     */
    var orderDetailsItemAdapter: OrderDetailsItemAdapter? = null
    /**
     * Step labels for the first status row; the same four-entry list is shared by every row and
     * rebuilt on each holder creation.
     */
    lateinit var list: ArrayList<String>
    /**
     * Dates for the second status row, kept index-aligned with `list`.
     */
    lateinit var listDate: ArrayList<String>
    var model: OrderResponseModel = orderModel

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<List<OrderList>, OnHomeItemClickListener<*>> {
        val binding = DataBindingUtil.inflate<LayoutOrderDetailsBinding>(
            layoutInflater, R.layout.layout_order_details, parent, false
        )
        initBinding(binding)
        return ViewHolder(binding, listener)
    }

    private fun initBinding(binding: LayoutOrderDetailsBinding) {
        layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            this.addItemDecoration(MarginItemDecoration(binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_25)))
            setLayoutManager(this@OrderDetailsAdapter.layoutManager)
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            isNestedScrollingEnabled = true
        }
        // The first three labels are fixed; the fourth depends on the status, matched ignoring
        // case, so "delivered" also gives "Delivered".
        list = ArrayList()
        list.add("Order\nPlaced")
        list.add("Order\nProcessed")
        list.add("Package\nDispatched")
        if (model.data.order.status?.equals("Delivered", true)!!) {
            list.add("Delivered")
        } else {
            list.add("Expected\nDelivery")
        }
        listDate = ArrayList()
        listDate.add(model?.data?.order?.trkord?.purchasedDate.toString())
        listDate.add(model?.data?.order?.trkord?.processedDate.toString())
        // A missing or empty dispatch date still adds an empty entry so that four dates line up
        // with four labels.
        if (model?.data?.order?.trkord?.dispatchDate.isNullOrEmpty()) {
            listDate.add("")
        } else {
            listDate.add(model?.data?.order?.trkord?.dispatchDate.toString())
        }
        // Without the FDD flag the delivery date is only shown as tentative
        if (model?.data?.order?.list!![0].flagFdd == 1) {
            listDate.add(model?.data?.order?.list!![0].sdate!!)
        } else {
            listDate.add(
                "Tentatively" + "\n" + "on" + "\n" + model?.data?.order?.list!![0].sdate
            )
        }
    }

    inner class ViewHolder(
        private val B: LayoutOrderDetailsBinding, listener: OnHomeItemClickListener<*>?
    ) : BaseViewHolder<List<OrderList>, OnHomeItemClickListener<*>>(B.root, listener) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: List<OrderList>) {
            // Numbering is 1-based: the row at adapter position 0 shows "Package 1".
            val packageNumber = bindingAdapterPosition + 1
            B.orderPackageTv.text =
                AppUtils.getEmojiByUnicode(0x1F381) + " Package " + packageNumber + " (" + item.size + " items)"
            // The highlighted step follows the order status (Processed → 2, Dispatched → 3,
            // Delivered → 4); other statuses set no count here.
            B.statusViewScroller.statusView.apply {
                setStatusList(this@OrderDetailsAdapter.list)
                if (model?.data?.order?.status.equals("Processed", true)) {
                    currentCount = 2
                } else if (model?.data?.order?.status.equals("Dispatched", true)) {
                    currentCount = 3
                } else if (model?.data?.order?.status.equals("Delivered", true)) {
                    currentCount = 4

                }
            }

            B.statusViewScroller2.statusView.apply {
                setStatusList(listDate)
                setTextColorStatus(B.root.context.getColor(R.color.grey10))
            }
            // A cancelled order hides both step rows and the tracking layout and shows the status
            // text.
            if (model?.data?.order?.status.equals("cancelled", true)) {
                B.apply {
                    statusViewScroller.visibility = View.GONE
                    statusViewScroller2.visibility = View.GONE
                    orderStatusText.visibility = View.VISIBLE
                    trackLayout.visibility = View.GONE
                }
            }
            B.couriertext.text = item[0].couriername
            B.awbText.text = item[0].awbno
            B.viewOrderItemTv.text = "View Order Items (" + item.size + ")"
            // Local to this bind, so the toggle state, child list and arrow start collapsed
            // whenever the row is bound again.
            var isExpanded = false
            // Clears any child list left from an earlier bind of this recycled view, so the row
            // starts without items.
            B.recyclerView.adapter = null
            B.viewOrderItemTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_arrow_drop_down, 0)
            B.viewOrderItemTv.apply {
                setOnClickListener {
                    isExpanded = !isExpanded
                    // A new child adapter is made on every click and given the new expanded flag,
                    // and the items are set again each time.
                    orderDetailsItemAdapter = OrderDetailsItemAdapter(
                        B.root.context, listener, isExpanded
                    )
                    B.recyclerView.adapter = orderDetailsItemAdapter
                    orderDetailsItemAdapter?.setItems(item)
                    if (isExpanded) {
                        setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.baseline_arrow_drop_up_20, 0
                        )
                        // Jumps to the last item, then animates back to the top with the start
                        // edge snapped. With 5 items it jumps to index 4 and scrolls back to 0.
                        // items[bindingAdapterPosition] is the same list as `item`.
                        B.recyclerView.scrollToPosition(
                            items[bindingAdapterPosition].size - 1
                        )
                        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(
                            B.root.context
                        ) {
                            override fun getVerticalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }
                        smoothScroller.targetPosition = 0
                        B.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.baseline_arrow_drop_down, 0
                        )
                    }
                    // Reports the toggle, with this row's position passed in both position
                    // arguments, after the arrow and list have been updated.
                    listener?.onItemClicked(null, bindingAdapterPosition, bindingAdapterPosition, "")
                }
            }
            // The tracking link comes from the first item of the package.
            B.trackBtn.setOnClickListener {
                listener!!.onItemClicked(
                    item[0].trackingLink, "open_web"
                )
            }

            // The safe casts give null when the params are not margin params; setMargins is then
            // skipped.
            val trackBtnParams = B.trackBtn.layoutParams as? ViewGroup.MarginLayoutParams

            val trackLayoutParams = B.trackLayout.layoutParams as? ViewGroup.MarginLayoutParams

            // Three layouts are possible. Dispatched shows the live-tracking text and the button,
            // with top margins padding_12 and padding_18. A non-empty AWB shows the courier block
            // and the button with no margin. Otherwise all tracking views are hidden and the
            // layout's margin becomes padding_4. The AWB check reads the text set a few lines
            // above, so it must run after that assignment.
            if (model?.data?.order?.status.equals("Dispatched", true)) {
                trackBtnParams?.setMargins(
                    0, B.root.context.resources.getDimensionPixelSize(R.dimen.padding_12), 0, 0
                )
                trackLayoutParams?.setMargins(
                    0, B.root.context.resources.getDimensionPixelSize(R.dimen.padding_18), 0, 0
                )
                B.apply {
                    courrierLayout.visibility = View.GONE
                    livetrackTv.visibility = View.VISIBLE
                    trackBtn.visibility = View.VISIBLE
                    trackLayout.layoutParams = trackLayoutParams
                    trackBtn.layoutParams = trackBtnParams
                }
            } else if (!B.awbText.text.isNullOrEmpty()) {

                trackLayoutParams?.setMargins(
                    0, B.root.context.resources.getDimensionPixelSize(R.dimen.padding_18), 0, 0
                )
                trackBtnParams?.setMargins(0, 0, 0, 0)
                B.apply {
                    trackLayout.layoutParams = trackLayoutParams
                    courrierLayout.visibility = View.VISIBLE
                    livetrackTv.visibility = View.GONE
                    trackBtn.layoutParams = trackBtnParams
                    trackBtn.visibility = View.VISIBLE
                }
            } else {

                trackLayoutParams?.setMargins(
                    0, B.root.context.resources.getDimensionPixelSize(R.dimen.padding_4), 0, 0
                )
                B.apply {
                    trackBtn.layoutParams = trackBtnParams
                    trackLayout.layoutParams = trackLayoutParams
                    courrierLayout.visibility = View.GONE
                    livetrackTv.visibility = View.GONE
                    trackBtn.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Adds the given pixel space below every child and no offset on the other sides; the rows here
     * pass padding_25 in pixels.
     */
    class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = spaceSize
        }
    }


}
