/*
 * Shows the signed-in user's order history as a list and routes taps on its rows. onViewCreated
 * shows a shimmer loader and fetches orders through a per-fragment OrderHistoryViewModel only when
 * no filled adapter is kept. callApi parses the JSON string with gson, and updateUI either fills
 * the adapter or shows an empty state. Row clicks either navigate to the order detail or feedback
 * screens with the order id, or post an event to an activity-scoped CommonLiveData. That shared
 * object also delivers back-press and reload events back to this fragment.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.databinding.FragmentOrderHistoryBinding
import com.gardavan.android.genericadapter.pagination.EndlessScrollRecyclListener
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.ordermodel.OrderResponseModel
import com.gardavan.android.model.ordermodel.Orders
import com.gardavan.android.util.Constants
import com.gardavan.android.util.SharedPref
import org.json.JSONObject

class OrderHistoryFragment : BaseSupportFragment(),
    OnHomeItemClickListener<Any> {

    companion object {
        var TAG: String = "OrderHistoryFragment"

        /*  navigation keys */
        var ARG_ORDER_DATA: String = "order_data"
        /**
         * Bundle key under which the tapped order's id is passed to the detail and feedback
         * destinations.
         */
        var ARG_ORDER_ID: String = "order_id"

        fun newInstance(): OrderHistoryFragment {
            return OrderHistoryFragment()
        }
    }

    override fun getScreenName(): String {
        return TAG
    }

    /**
     * Kept across view recreation so a filled list can be shown again without a new request.
     */
    private var orderHistoryAdapter: OrderHistoryAdapter? = null
    private var viewModel: CommonLiveData? = null
    /**
     * Inflated once and reused by later onCreateView calls, so the views and their state survive a
     * trip through the back stack.
     */
    lateinit var binding: FragmentOrderHistoryBinding

    private var scrollListener: EndlessScrollRecyclListener? = null

    lateinit var mViewModel: OrderHistoryViewModel
    override fun onMixPanelEvents(
        params: JSONObject?,
        eventName: String?,
        superProperties: JSONObject?
    ) {


    }

    override fun onItemClicked(item: Any?, position: Int, viewType: Int, type: String?) {

    }

    var navController: NavController? = null
    /**
     * Dispatches on urlKey, ignoring case; url holds a web address for open_web and unknown keys,
     * but an order id for order_detail and order_feedback. Rapid repeat taps are dropped by
     * isMultiClicked, and a null url posts no event on the web branches.
     */
    override fun onItemClicked(url: String?, urlKey: String?) {
        if (!isMultiClicked()) {
            if (urlKey.equals("open_web", true)) {
                url?.let {
                    setDashboardEvent(
                        Constants.LiveDataEventType.TYPE_URL_CLICKED,
                        it
                    )
                }
            } else if (urlKey.equals("order_detail", true)) {
                val bundle = Bundle()
                bundle.putString(ARG_ORDER_ID, url)
                // The nav controller is looked up from the list view, so navigation uses the graph
                // that hosts this fragment.
                findNavController(binding.recyclerView).navigate(
                    R.id.action_order_to_orderdetails,
                    bundle
                )
            } else if (urlKey.equals("order_feedback", true)) {
                val bundle = Bundle()
                bundle.putString(ARG_ORDER_ID, url)
                findNavController(binding.recyclerView).navigate(
                    R.id.action_order_feedback,
                    bundle
                )
            } else {
                url?.let {
                    setDashboardEvent(
                        Constants.LiveDataEventType.TYPE_URL_CLICKED,
                        it
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false)
        return binding.root
    }


    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loader is shown first and stays until a response arrives; a kept list is shown again.
        binding.rootAnimator.displayedChildId = binding.loader.shimmerViewContainer.id

        // getting the reference of mViewModel
        mViewModel = ViewModelProvider(this).get(OrderHistoryViewModel::class.java)
        // Activity-scoped, so events posted here reach the host and other fragments, unlike
        // mViewModel, which belongs to this fragment alone.
        viewModel = ViewModelProvider(requireActivity()).get(CommonLiveData::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        navController = findNavController(view)
        // On first entry the adapter is null, so one is created and fetched; after returning from
        // order detail it still holds items, so the request is skipped and the list is shown at
        // once.
        if (orderHistoryAdapter == null || orderHistoryAdapter!!.isEmpty()) {
            orderHistoryAdapter = OrderHistoryAdapter(activity, this)
            callApi();
        } else binding.rootAnimator.displayedChildId = binding.success.id

        setDashboardEvent(
            Constants.LiveDataEventType.TYPE_VIEW_PAGE_LOAD,
            Constants.LiveDataEventType.TYPE_SHOW_HEADER_BACK.toString()
        )

        // Bound to viewLifecycleOwner, so the observer goes away with the view; a reload event
        // resets to the loader, empties the list and fetches again.
        viewModel!!.selectedItem.observe(viewLifecycleOwner, {
            if (it.eventType === Constants.LiveDataEventType.HEADER_BACK_PRESS) {
                onBackPressed()
            } else if (it.eventType === Constants.LiveDataEventType.TYPE_RELOAD_LIST || it.eventType === Constants.LiveDataEventType.TYPE_RELOAD_WEB_VIEW) {
                binding.rootAnimator.displayedChildId = binding.loader.shimmerViewContainer.id
                orderHistoryAdapter?.clear()
                callApi();
            }
        })
    }

    private fun callApi() {
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = SharedPref.getInstance().getStringValue("user_id").toString()
        // The response observer is tied to the view lifecycle, so a reply arriving after the view
        // is destroyed is not delivered.
        mViewModel.getResponse("orderHistory", map)
            .observe(
                viewLifecycleOwner,
                Observer {
                    // The !! throws if the LiveData emits a null string.
                    val model: OrderResponseModel? = gson.fromJson(
                        it!!,
                        OrderResponseModel::class.java
                    )
                    updateUI(model)

                }
            )
        // Cleared before observing so that repeated calls from reload events do not stack
        // isLoading observers.
        mViewModel.isLoading.removeObservers(viewLifecycleOwner)
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading: Boolean ->
        }
    }

    /**
     * Turns the track button into an "explore store" action that asks the host to load the home
     * page; the list view itself stays visible.
     */
    private fun noOrderFoundUI() {
        binding.btnTrackOrder.visibility = View.VISIBLE
        binding.txtNoOrder.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.btnTrackOrder.text = getString(R.string.txt_explore_store)
        binding.btnTrackOrder.isEnabled = true
        binding.btnTrackOrder.setOnClickListener {
            setDashboardEvent(Constants.LiveDataEventType.TYPE_LOAD_HOME_PAGE);
        }
    }

    private fun onBackPressed() {
        // Uses the activity's main nav host, not the list view, to go up one destination.
        findNavController(this.requireActivity(), R.id.navHostFragment).navigateUp()
    }

    /**
     * Wraps the event type and optional payload in a CommonViewModel and publishes it through the
     * shared CommonLiveData.
     */
    private fun setDashboardEvent(eventName: Constants.LiveDataEventType, data : Any ?= "") {
        val model = CommonViewModel()
        model.eventType = eventName
        model.data = data
        viewModel?.selectItem(model)
    }

    private fun updateUI(orderHistoryResponse: OrderResponseModel?) {
        // Switches from the loader to the content child and attaches the adapter only once a
        // response has arrived.
        binding.rootAnimator.displayedChildId = binding.success.id
        binding.recyclerView.adapter = orderHistoryAdapter
        val shimmerItem = Orders()
        shimmerItem.id = "shimmer"

        // Orders are added only when the list is non-null and non-empty, hiding an earlier
        // empty state; otherwise the empty-state message and the "explore store" button are shown.
        if (!orderHistoryResponse?.data?.orders.isNullOrEmpty()) {
            binding.txtNoOrder.visibility = View.GONE
            binding.btnTrackOrder.visibility = View.GONE
            orderHistoryAdapter?.addAll(orderHistoryResponse?.data?.orders)
        } else {
            noOrderFoundUI()
        }
        // Runs in both branches, so the item with id "shimmer" is placed first, ahead of any
        // orders.
        orderHistoryAdapter?.addToBeginning(shimmerItem)
    }
}
