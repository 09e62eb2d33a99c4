/*
 * Lists the user's orders so they can pick one and open its details, or shows an empty state that
 * sends them to the home page. When the view is created, it requests "orderHistory" for the stored
 * user id through OrderHistoryViewModel and shows a loader while the request runs. The parsed
 * orders then fill OrderTrackAdapter. Tapping a row toggles a single selection, which enables the
 * track button, and the button navigates with the selected order's id. An activity-scoped
 * CommonLiveData carries events both ways: page, URL and home-page events go out, and header back
 * presses come in.
 */
package com.gardavan.android.order.track

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.databinding.FragmentOrderTrackBinding
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.ordermodel.OrderResponseModel
import com.gardavan.android.order.OrderHistoryFragment
import com.gardavan.android.order.OrderHistoryViewModel
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.Constants.LiveDataEventType
import com.gardavan.android.util.SharedPref
import org.json.JSONObject
import java.util.HashMap

class TrackOrderFragment : BaseSupportFragment(), OnHomeItemClickListener<Any> {

    companion object {
        var TAG: String = "TrackOrderFragment"

        fun newInstance(): TrackOrderFragment {
            return TrackOrderFragment()
        }
    }

    override fun getScreenName(): String {
        return TAG
    }


    lateinit var binding: FragmentOrderTrackBinding

    private var orderTrackAdapter: OrderTrackAdapter? = null
    lateinit var mViewModel: OrderHistoryViewModel
    private var viewModel: CommonLiveData? = null
    var navController: NavController? = null

    override fun onMixPanelEvents(params: JSONObject?, eventName: String, superProperties: JSONObject?) {

    }

    /**
     * Index of the selected row, with -1 meaning none. The track button is enabled only while this
     * is not -1.
     */
    var mSelectedPosition: Int = -1

    /**
     * Routes adapter events. "order_detail" treats data as an order id and navigates straight to
     * details. "open_web" and every other event forward data as a URL click. A null data is
     * ignored for URL events, and repeated fast clicks are dropped.
     */
    override fun onItemClicked(data: String?, event: String?) {
        if (!isMultiClicked()) {
            if (event.equals("open_web", ignoreCase = true)) {
                data?.let {
                    setDashboardEvent(LiveDataEventType.TYPE_URL_CLICKED, it)
                }

            } else if (event.equals("order_detail", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString(OrderHistoryFragment.ARG_ORDER_ID, data)
                Navigation.findNavController(binding.recyclerView).navigate(R.id.action_order_to_orderdetails, bundle)

            } else {
                data?.let {
                    setDashboardEvent(LiveDataEventType.TYPE_URL_CLICKED, it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_order_track, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the ViewModel.
        mViewModel = ViewModelProvider(this).get(OrderHistoryViewModel::class.java)
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(CommonLiveData::class.java)
        // Bind the ViewModel to the view
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(mViewModel)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)


        navController = Navigation.findNavController(view)
        // Load the orders only when there is nothing to show yet
        if (orderTrackAdapter == null || orderTrackAdapter!!.isEmpty) {
            orderTrackAdapter = OrderTrackAdapter(activity, this)
            callApi()
            binding.btnTrackOrder.isEnabled = false
        }

        // Tells the shared header to show its back control for this page.
        setDashboardEvent(LiveDataEventType.TYPE_VIEW_PAGE_LOAD, LiveDataEventType.TYPE_SHOW_HEADER_BACK.toString())
        viewModel!!.selectedItem.observe(viewLifecycleOwner) { item ->
            if (item.eventType == LiveDataEventType.HEADER_BACK_PRESS) {
                onBackPressed()
            }

        }
        // Uses mSelectedPosition, which is valid here because the button is enabled only after a
        // row is selected. In the empty case updateUI replaces this listener.
        binding.btnTrackOrder.setOnClickListener { v ->

            val bundle = Bundle()
            bundle.putString(OrderHistoryFragment.ARG_ORDER_ID, orderTrackAdapter!!.getItem(mSelectedPosition).id)
            Navigation.findNavController(binding.recyclerView).navigate(R.id.action_order_to_orderdetails, bundle)
        }


    }


    private fun callApi() {
        val param: MutableMap<String, Any> = HashMap<String, Any>()
        // The user id comes from shared preferences under "user_id" and is sent as the only
        // request parameter.
        param["userId"] = SharedPref.getInstance().getStringValue("user_id").toString()
        // These observers are tied to the view lifecycle, so they go when this fragment's view is
        // destroyed.
        mViewModel.getResponse("orderHistory", param).observe(viewLifecycleOwner, Observer { response: String ->

            /** Fetch Response data and Update UI  */
            updateUI(gson.fromJson(response, OrderResponseModel::class.java))


        })

        mViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->

            if (isLoading) {
                // The same "orderHistory" tag is used for both show and hide, so they act on the
                // same loader.
                AppProgressDialog.showLoader(binding.root.context, "orderHistory")
            } else {
                AppProgressDialog.hideLoader("orderHistory")
            }
        })


    }

    private fun onBackPressed() {

        Navigation.findNavController(requireActivity(), R.id.navHostFragment).navigateUp()
    }

    /**
     * Wraps the type and data in a CommonViewModel and posts it to the shared CommonLiveData. Data
     * defaults to an empty string. Nothing is posted if viewModel is not set yet.
     */
    private fun setDashboardEvent(type: LiveDataEventType, data: Any? = "") {
        val event = CommonViewModel()
        event.eventType = type
        event.data = data

        viewModel?.selectItem(event)

    }

    private fun updateUI(orderResponse: OrderResponseModel?) {
        // A null response, null data or a null or empty order list all take the empty branch. The
        // adapter is attached to the RecyclerView only when there are orders.
        if (!orderResponse?.data?.orders.isNullOrEmpty()) {
            binding.rlOrderList.visibility = View.VISIBLE
            binding.btnTrackOrder.visibility = View.VISIBLE
            binding.recyclerView.adapter = orderTrackAdapter
            orderTrackAdapter?.setItems(orderResponse?.data?.orders)
        } else {
            binding.txtNoOrder.visibility = View.VISIBLE
            binding.btnTrackOrder.visibility = View.VISIBLE
            // Turns the track button into an explore button. It is enabled without any selection
            // and asks the host to load the home page.
            binding.btnTrackOrder.setText(getString(R.string.txt_explore_store))
            binding.btnTrackOrder.isEnabled = true
            binding.btnTrackOrder.setOnClickListener { v ->
                setDashboardEvent(LiveDataEventType.TYPE_LOAD_HOME_PAGE)
            }
        }

    }

    override fun onItemClicked(data: Any?, position: Int, adapterPosition: Int, event: String?) {
        // Toggles the selection. If row 2 is selected and row 2 is tapped, the result is -1 and
        // the button is disabled. If row 3 is tapped instead, the result is 3 and the button stays
        // enabled.
        mSelectedPosition = if ((mSelectedPosition != -1) && (mSelectedPosition == position)) {
            -1
        } else {
            position
        }
        orderTrackAdapter?.setSelectedPosition(mSelectedPosition)
        binding.btnTrackOrder.isEnabled = mSelectedPosition != -1

    }


}
