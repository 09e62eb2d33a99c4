/*
 * Shows one order's details: recipient and address, order number, a price breakdown in rupees or
 * in another currency, and the ordered items grouped by vendor in a RecyclerView. The order
 * arrives in one of two ways: setArguments supplies a serialized OrderResponseModel, which
 * onViewCreated renders straight away, or callApi fetches it through OrderDetailsViewModel using
 * orderId and passes a successful response to updateUI. An activity-scoped CommonLiveData links
 * the fragment to its host. The fragment listens there for back-press and reload events and posts
 * page-load and URL-click events to it. setArguments has to run before onViewCreated so that
 * orderId or mOrderData is already set.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.databinding.FragmentOrderDetailsBinding
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.ordermodel.List
import com.gardavan.android.model.ordermodel.OrderResponseModel
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.Constants
import com.gardavan.android.util.SharedPref

import java.util.stream.Collectors

import org.json.JSONObject

class OrderDetailsFragment : BaseSupportFragment(), OnHomeItemClickListener<Any?> {
    lateinit var binding: FragmentOrderDetailsBinding
    /**
     * Set from the arguments and built into the request key, so a null id produces the key
     * "orderHistory-null".
     */
    var orderId: String? = null
    private var viewModel: CommonLiveData? = null
    private var orderDetailsAdapter: OrderDetailsAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    lateinit var mViewModel: OrderDetailsViewModel
    /**
     * Assigned only in setArguments. Whether it has been initialized decides if onViewCreated
     * renders it directly or fetches the order.
     */
    lateinit var mOrderData: OrderResponseModel
    var currency: String? = null

    /**
     * The screen name reported to the base class is the fixed TAG.
     */
    override fun getScreenName(): String {
        return TAG
    }

    override fun onMixPanelEvents(
        params: JSONObject?,
        eventName: String?,
        superProperties: JSONObject?
    ) {
    }

    /**
     * Inflates through data binding without attaching to the container. The binding field is
     * assigned here, before onViewCreated and updateUI use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_details,
            container,
            false
        )

        return binding.root
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[OrderDetailsViewModel::class.java]
        // Scoping to the activity gives this fragment the same instance that the host and other
        // fragments use for events.
        viewModel = ViewModelProvider(requireActivity())[CommonLiveData::class.java]
        // The binding's lifecycle owner is the fragment's view, so LiveData bound in the layout
        // stops updating when the view goes.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(mViewModel)

        // When the order came from the arguments, no request is made on view creation.
        if (!this::mOrderData.isInitialized) {
            callApi()
        } else {
            updateUI(mOrderData)
        }
        // Reload events call callApi even when the order came from the arguments. Observing with
        // viewLifecycleOwner detaches the observer when the view is destroyed.
        viewModel!!.selectedItem.observe(
            viewLifecycleOwner
        )
        { item: CommonViewModel ->
            if (item.eventType == Constants.LiveDataEventType.HEADER_BACK_PRESS) {
                onBackPressed()
            } else if (item.eventType == Constants.LiveDataEventType.TYPE_RELOAD_LIST || item.eventType == Constants.LiveDataEventType.TYPE_RELOAD_WEB_VIEW) {
                callApi()
            }
        }

        // show header back button on UI load
        setDashboardEvent(
            Constants.LiveDataEventType.TYPE_VIEW_PAGE_LOAD,
            Constants.LiveDataEventType.TYPE_SHOW_HEADER_BACK.toString()
        )
    }

    private fun callApi() {
        val map = HashMap<String, Any>()
        map["userId"] = SharedPref.getInstance().getStringValue("user_id").toString()

        // Each call attaches one more observer to whatever getResponse returns for the key
        // "orderHistory-<orderId>". The result is parsed into OrderResponseModel with the base
        // class's gson.
        mViewModel.getResponse("orderHistory-${orderId}", map)
            .observe(viewLifecycleOwner) { response: String ->
                val  orderHistoryResponseModel = gson.fromJson(response, OrderResponseModel::class.java)
                // The status check ignores case, so "SUCCESS" and "success" both count. Any other
                // status shows data.error as a toast and navigates back, and a null data throws.
                if (orderHistoryResponseModel.status.equals("Success",true)) {
                    updateUI(orderHistoryResponseModel)
                } else {
                    AppUtils.showLongToast(
                        binding.root.context,
                        orderHistoryResponseModel.data!!.error
                    )
                    onBackPressed()
                }
            }
        // show progress dialog observer
        mViewModel.isLoading().removeObservers(viewLifecycleOwner)
        // Removing earlier observers first keeps a single loader observer when a reload calls
        // callApi again. The "orderHistory" tag pairs each showLoader with its hideLoader.
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading: Boolean ->
            if (isLoading) {
                AppProgressDialog.showLoader(binding.root.context, "orderHistory")
            } else {
                AppProgressDialog.hideLoader("orderHistory")
            }
        }
    }

    /**
     * Goes up on the nav controller of the activity's navHostFragment. It is used for header back
     * presses and after a failed fetch.
     */
    private fun onBackPressed() {
        val navController = Navigation.findNavController(
            requireActivity(), R.id.navHostFragment
        )
        navController.navigateUp()
    }

    /**
     * Wraps the type and data in a CommonViewModel and posts it to the shared view model. Before
     * onViewCreated assigns viewModel, the event is dropped.
     */
    private fun setDashboardEvent(type: Constants.LiveDataEventType, data: Any? = "") {
        val event = CommonViewModel()
        event.eventType = type
        event.setData(data)
        if (viewModel != null)
            viewModel!!.selectItem(event)
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(orderHistoryResponseModel: OrderResponseModel) {

        // A new layout manager and adapter are created on every call, so a reload replaces the
        // whole list.
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.isNestedScrollingEnabled = true

        binding.mainLayout.visibility = View.VISIBLE

        currency = orderHistoryResponseModel.data?.order?.currency

        binding.sendTextTv.text =
            orderHistoryResponseModel.data?.order?.rname + "\n" + orderHistoryResponseModel.data?.order?.daddr
        binding.orderNoText.text = orderHistoryResponseModel.data?.order?.id

        // The comparison ignores case. Any currency other than "inr" uses the usd fields, prefixed
        // with the currency text itself.
        if (currency.equals("inr", true)) {
            // The order value is total plus dscntchrg, followed by the discount and then total as
            // the final amount. Each !! throws a NullPointerException if its field is missing.
            binding.orderValueText.text = binding.root.context.getString(
                R.string.Rs
            ) + " " + AppUtils.getDoublePriceValue(
                orderHistoryResponseModel.data?.order?.total!! + orderHistoryResponseModel.data?.order?.dscntchrg!!
            )

            binding.orderDiscountText.text = binding.root.context.getString(
                R.string.Rs
            ) + " " + AppUtils.getDoublePriceValue(orderHistoryResponseModel.data?.order?.dscntchrg!!)

            // Only a charge that converts to 0.0, such as "0" or "0.00", is shown as FREE.
            if (orderHistoryResponseModel.data?.order?.shpchrg?.toDouble() == 0.0) {
                binding.orderShippingChargeText.text = "FREE"
            } else {
                binding.orderShippingChargeText.text = binding.root.context.getString(R.string.Rs) + " " + orderHistoryResponseModel.data?.order?.shpchrg?.let { AppUtils.getDoublePriceValue(it.toDouble()) }
            }

            binding.orderTotalText.text = binding.root.context.getString(R.string.Rs) + " " + AppUtils.getDoublePriceValue(orderHistoryResponseModel.data?.order?.total!!)
        } else {
            // This mirrors the rupee branch but uses totalusd, dscntchrgusd and shpchrgusd.
            binding.orderValueText.text = currency + " " + AppUtils.getDoublePriceValue(
                orderHistoryResponseModel.data?.order?.totalusd!!
                        + orderHistoryResponseModel.data?.order?.dscntchrgusd!!
            )
            binding.orderDiscountText.text = currency + " " + AppUtils.getDoublePriceValue(
                orderHistoryResponseModel.data?.order?.dscntchrgusd!!.toDouble()
            )

            if (orderHistoryResponseModel.data?.order?.shpchrgusd?.toDouble() == 0.0) {
                binding.orderShippingChargeText.text = "FREE"
            } else {
                binding.orderShippingChargeText.text = currency + " " + orderHistoryResponseModel.data?.order?.shpchrgusd?.let { AppUtils.getDoublePriceValue(it.toDouble()) }
            }

            binding.orderTotalText.text = currency + " " + AppUtils.getDoublePriceValue(orderHistoryResponseModel.data?.order?.totalusd!!.toDouble())
        }

        // items of the same vendor are shown together
        val groupByVid =
            orderHistoryResponseModel.data?.order?.list!!.stream()
                .collect(Collectors.groupingBy(List::vid, Collectors.toList()))
                .values
                .stream()
                .collect(Collectors.toList())

        // Passing this as the listener routes the adapter's URL clicks to onItemClicked(url,
        // urlKey).
        orderDetailsAdapter =
            OrderDetailsAdapter(binding.root.context, this,orderHistoryResponseModel)

        binding.recyclerView.adapter = orderDetailsAdapter
        // Each element is the list of items for one vid. groupingBy collects into a HashMap by
        // default, so the order of the groups follows that map rather than the response. Items
        // inside a group keep their response order, and a null list throws.
        orderDetailsAdapter?.setItems(groupByVid)
    }

    override fun onItemClicked(item: Any?, position: Int, viewType: Int, type: String?) {

    }

    /**
     * A non-null URL is forwarded as TYPE_URL_CLICKED on the shared view model, and urlKey is
     * ignored.
     */
    override fun onItemClicked(url: String?, urlKey: String?) {
        if (url != null) {
            setDashboardEvent(Constants.LiveDataEventType.TYPE_URL_CLICKED, url)
        }
    }

    /**
     * Reads the order id and the serialized order under OrderHistoryFragment's keys using the base
     * class's getSerializable helper. A missing key leaves the field unchanged.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null) {
            if (args.containsKey(OrderHistoryFragment.ARG_ORDER_ID)) orderId =
                args.getString(OrderHistoryFragment.ARG_ORDER_ID, "")
            if (args.containsKey(OrderHistoryFragment.ARG_ORDER_DATA)) mOrderData =
                getSerializable(
                    args,
                    OrderHistoryFragment.ARG_ORDER_DATA,
                    OrderResponseModel::class.java
                )
        }
    }

    companion object {
        var TAG: String = "OrderDetailsFragment"
        /**
         * Returns a fragment with no arguments, so the caller must call setArguments before the
         * view is created.
         */
        fun newInstance(): OrderDetailsFragment {
            return OrderDetailsFragment()
        }
    }
}
