/*
 * Lets a user look up an order by order id and email. Both text fields run callValidate on every
 * edit, so the track button is enabled only while both are filled and the email passes
 * InputValidation. Pressing the button sends both values through OrderHistoryViewModel.getResponse
 * and observes the reply. A success with an order id opens order details with the parsed response;
 * any other reply shows a toast. Dashboard events go through an activity-scoped CommonLiveData,
 * which also carries header back presses back to this fragment.
 */
package com.gardavan.android.order.track

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.databinding.FragmentOrderTrackEmailBinding
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.ordermodel.OrderResponseModel
import com.gardavan.android.order.OrderHistoryFragment
import com.gardavan.android.order.OrderHistoryViewModel
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.Constants
import com.gardavan.android.util.InputValidation
import org.json.JSONObject

class TrackOrderWithEmailFragment : BaseSupportFragment(), OnHomeItemClickListener<Any> {
    /**
     * Fragment-scoped model that issues the track request and exposes isLoading for the loader.
     */
    lateinit var mViewModel: OrderHistoryViewModel
    /**
     * Obtained from the activity, so other observers in the same activity see these events; it
     * stays null until onViewCreated, and setDashboardEvent's safe call drops any event posted
     * before that.
     */
    private var viewModel: com.gardavan.android.model.CommonLiveData? = null
    var navController: NavController? = null
    override fun onItemClicked(item: Any?, position: Int, viewType: Int, type: String?) {
    }

    /**
     * Nothing happens when isMultiClicked() returns true. "order_detail" navigates with item as
     * the order id, even if it is null. "open_web" and every other action type emit
     * TYPE_URL_CLICKED, but only when item is non-null.
     */
    override fun onItemClicked(item: String?, actionType: String?) {
        if (!isMultiClicked()) {
            if (actionType.equals("open_web", ignoreCase = true)) {
                if (item != null) {
                    setDashboardEvent(
                        Constants.LiveDataEventType.TYPE_URL_CLICKED,
                        item
                    )
                }
            } else if (actionType.equals("order_detail", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString(OrderHistoryFragment.ARG_ORDER_ID, item)
                Navigation.findNavController(binding.tvEmailId)
                    .navigate(R.id.action_order_to_orderdetails, bundle)
            } else if (item != null) {
                setDashboardEvent(
                    Constants.LiveDataEventType.TYPE_URL_CLICKED,
                    item
                )
            }
        }
    }

    override fun onMixPanelEvents(params: JSONObject?, eventName: String?, superProperties: JSONObject?) {
    }

    lateinit var binding: FragmentOrderTrackEmailBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated once and reused when the view is recreated, so the same view
        // tree and field text come back from the back stack.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_order_track_email,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(OrderHistoryViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(
            com.gardavan.android.model.CommonLiveData::class.java
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        navController = Navigation.findNavController(view)
        // callValidate runs only from the text watchers, so the button stays off until the next
        // edit of either field.
        binding.btnTrackOrder.setEnabled(false)
        // Announces the page load and asks the host header to show its back button.
        setDashboardEvent(
            Constants.LiveDataEventType.TYPE_VIEW_PAGE_LOAD,
            Constants.LiveDataEventType.TYPE_SHOW_HEADER_BACK.toString()
        )
        // Only HEADER_BACK_PRESS is acted on; the events this fragment posts to the same shared
        // model also arrive here and fall into the empty branch.
        viewModel!!.selectedItem.observe(
            viewLifecycleOwner
        ) { item ->
            when (item.eventType) {
                Constants.LiveDataEventType.HEADER_BACK_PRESS -> {
                    onBackPressed()
                }
                else -> {
                }
            }
        }
        binding.btnTrackOrder.setOnClickListener {
            validateOrderIdApi()
        }
        // Both fields share one rule, so a change in either one re-checks the pair.
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                callValidate()

            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.edtOrderId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                callValidate()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    // Enables the track button only for a non-empty order id and a valid email
    private fun callValidate() {
        // For example, order id "123" with email "abc" reaches the else branch and stays disabled,
        // and an empty order id disables the button whatever the email is.
        if (TextUtils.isEmpty(binding.edtEmail.text) || TextUtils.isEmpty(binding.edtOrderId.text)) {
            binding.btnTrackOrder.setEnabled(false)
        } else if (InputValidation.isValidEmail(binding.edtEmail.text.toString())) {
            binding.btnTrackOrder.setEnabled(true)
        } else {
            binding.btnTrackOrder.setEnabled(false)
        }

    }

    override fun getScreenName(): String {
        return TAG
    }

    /**
     * Resolves the controller from the activity's navHostFragment rather than from this fragment's
     * view.
     */
    private fun onBackPressed() {
        val navController =
            Navigation.findNavController(requireActivity(), R.id.navHostFragment)
        navController.navigateUp()
    }

    /**
     * Wraps the type and data in a new CommonViewModel for each event; data defaults to an empty
     * string.
     */
    private fun setDashboardEvent(type: Constants.LiveDataEventType, data: Any = "") {
        val model = CommonViewModel()
        model.eventType = type
        model.data = data
        viewModel?.selectItem(model)
    }


    companion object {
        /**
         * Returned by getScreenName.
         */
        var TAG = "TrackOrderFragment"
        var ARG_ORDER_ID = "order_id"
        fun newInstance(): TrackOrderWithEmailFragment {
            return TrackOrderWithEmailFragment()
        }
    }

    /**
     * Each click calls getResponse again and adds a new observer on the LiveData it returns. The
     * isLoading observers are cleared first, so only one loader observer is left.
     */
    private fun validateOrderIdApi() {

        val query = HashMap<String, Any>()

        // Order id and email go as query parameters, which the repository encodes.
        query["orderId"] = binding.edtOrderId.text.toString()
        query["email"] = binding.edtEmail.text.toString()
        mViewModel.getResponse("trackOrder-without-login", query)
            .observe(viewLifecycleOwner) { res ->

                val orderResponse = gson.fromJson(res, OrderResponseModel::class.java)
                // The status is compared case-insensitively. A success whose order id is empty
                // falls through to the retry toast.
                if (orderResponse.status.equals("success", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(orderResponse.data.order.id)) {

                        val bundle = Bundle()
                        // The whole parsed response travels under ARG_ORDER_DATA, while
                        // onItemClicked passes only an id under ARG_ORDER_ID.
                        bundle.putSerializable(
                            OrderHistoryFragment.ARG_ORDER_DATA,
                            orderResponse
                        )
                        Navigation.findNavController(binding.tvEmailId)
                            .navigate(R.id.action_order_to_orderdetails, bundle)
                    } else AppUtils.showLongToast(
                        binding.tvEmailId.context,
                        getString(R.string.please_try_again)
                    )

                } else {
                    // Any non-success status shows the error text from the response data.
                    AppUtils.showLongToast(binding.tvEmailId.context, orderResponse.data.error)
                }


            }

        mViewModel.isLoading.removeObservers(viewLifecycleOwner)
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            // Shows or hides the loader under the "orderHistory" key as the loading flag changes.
            if (it) AppProgressDialog.showLoader(
                binding.root.context,
                "orderHistory"
            ) else AppProgressDialog.hideLoader("orderHistory")
        }

    }


}
