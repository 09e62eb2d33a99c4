/*
 * Shows a wallet screen for the user id kept in SharedPref: the balance, credit and debit
 * transactions, preset top-up amounts, an add-money action and a redeem-code action that needs a
 * PIN. onViewCreated wires the views once per binding, starts the wallet request and attaches
 * click handlers. The observed response goes to updateUI, which swaps the shimmer loader for the
 * content and fills both adapters. The last response is cached so the amount watcher can refresh
 * the preset options, and switching tabs rebuilds the list from that response. The add-money and
 * redeem actions share one loading LiveData that shows and hides the progress dialog.
 */
package com.gardavan.android.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.databinding.FragmentWalletBinding
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.walletmodel.AddWalletResponseModel
import com.gardavan.android.model.walletmodel.RedeemWalletResponseModel
import com.gardavan.android.model.walletmodel.WalletResponseModel
import com.gardavan.android.util.AppLogger
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.Constants
import com.gardavan.android.util.SharedPref
import org.json.JSONObject
import java.util.HashMap

class WalletFragment : BaseSupportFragment(), OnHomeItemClickListener<Any> {
    override fun onItemClicked(item: Any?, position: Int, extra: Int, openedFor: String?) {}


    private var commonLiveData: CommonLiveData? = null

    lateinit var binding: FragmentWalletBinding
    lateinit var mViewModel: WalletViewModel
    private var walletAdapter: WalletAdapter? = null
    private var walletOptionAdapter: WalletOptionAdapter?=null

    /**
     * Expanded states of the add-money and redeem sections, flipped by their header clicks; they
     * live on the fragment, so they stay in step with a binding that is kept across view
     * recreation.
     */
    var isAddMoneyExpanded: Boolean = false
    var isRedeemExpanded: Boolean = false

    override fun getScreenName(): String {
        return TAG
    }

    override fun onMixPanelEvents(jsonObject: JSONObject, eventName: String, jobject: JSONObject) {}

    /**
     * Fills the amount field when a preset is picked with openedFor "wallet_option", in any letter
     * case; a null openedFor never matches, so nothing happens. setText fires the amount watcher,
     * and because the amount is one of the presets, the option list is not refreshed.
     */
    override fun onItemClicked(amount: String?, openedFor: String?) {
        if (openedFor.equals("wallet_option", ignoreCase = true)) {
            binding.customAmountEditText.setText(amount)
            mViewModel.walletAmount = amount
            val editable = binding.customAmountEditText.text
            // Moves the cursor to the end of the new amount, so for "500" the selection is placed
            // at 3.
            if (editable != null) {
                binding.customAmountEditText.setSelection(editable.length)
            }
            binding.AddMoneyBtn.isEnabled = true
        }
    }

    companion object {
        /**
         * Returned as the screen name by getScreenName.
         */
        var TAG = "WalletFragment"

        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated only once per fragment instance, so a recreated view gets the
        // same root back with its tabs, adapters and watchers already in place.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The wallet ViewModel is scoped to this fragment, while CommonLiveData comes from the
        // activity so that it is shared with other screens.
        mViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        commonLiveData = ViewModelProvider(requireActivity()).get(CommonLiveData::class.java)
        // The shimmer loader stays visible until updateUI switches the animator to rootLayout.
        binding.rootAnimator.displayedChildId = binding.loader.shimmerViewContainer.id
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        // A kept binding already holds its tabs and text watchers from the first view.
        val isNewBinding = binding.tabLayout.tabCount == 0
        // Adapters must exist before the wallet response is observed, because a value that is
        // already held can reach updateUI at once and updateUI attaches those adapters.
        if (isNewBinding) initialiseViews()
        getWalletApi()
        if (isNewBinding) textWatcher()
        // setOnClickListener replaces any earlier listener, so calling this on every view creation
        // does not stack handlers.
        onClick()
    }

    private fun addWalletApi() {
        // The add-money response is only parsed and its tempoid logged; nothing on screen changes
        // from it.
        val responseObserver = mViewModel.postRequestAddWallet("walletAddMoney")
        // Observers live as long as the fragment's view; the loader observer of an earlier tap is
        // replaced, not added to.
        responseObserver.observe(viewLifecycleOwner)
        {
            AppLogger.log("success ${Gson().fromJson(it, AddWalletResponseModel::class.java).tempoid}")
        }
        val loadingObserver = mViewModel.isLoading()
        // The redeem action uses the same loading LiveData, so clearing it first stops two
        // observers from both driving the "wallet" dialog.
        loadingObserver.removeObservers(viewLifecycleOwner)
        loadingObserver.observe(viewLifecycleOwner)
        {
            if (it!!) {
                AppProgressDialog.showLoader(binding.root.context, "wallet")
            } else {
                AppProgressDialog.hideLoader("wallet")
            }
        }
    }

    private fun getWalletApi() {
        // The user id comes from SharedPref under "user_id" and is sent as the only request
        // parameter.
        val params = HashMap<String?, Any?>()
        params["userId"] = SharedPref.getInstance()
            .getStringValue("user_id").toString()
        val responseObserver = mViewModel.getResponse("wallet", params)
        responseObserver.observe(viewLifecycleOwner)
        {
            // Each emitted value is parsed as a WalletResponseModel and rendered in full by
            // updateUI.
            val responseModel = Gson().fromJson(it, WalletResponseModel::class.java)
            updateUI(responseModel)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initialiseViews() {
        // Renders the label as "Amount" with the currency string on a second line in brackets.
        binding.amountText.text = "Amount \n(" + binding.root.context.getString(R.string.Rs) + ")"
        // Tab position 0 is Credit and 1 is Debit, and onTabSelected relies on this order.
        val tabOne = binding.tabLayout.newTab().setText("Credit")
        binding.tabLayout.addTab(tabOne)
        val tabTwo = binding.tabLayout.newTab().setText("Debit")
        binding.tabLayout.addTab(tabTwo)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        // The adapters are only created here; updateUI attaches them to the lists once data
        // arrives.
        walletAdapter = WalletAdapter(
            activity!!,  this
        )

        binding.walletOptionrecyclerView.layoutManager =
            GridLayoutManager(binding.root.context, 4, GridLayoutManager.VERTICAL, false)
        binding.walletOptionrecyclerView.setHasFixedSize(true)
        walletOptionAdapter = WalletOptionAdapter(
            activity!!,  this
        )
    }

    private fun onClick() {
        binding.redeemCodeBtn.setOnClickListener{
            redeemWalletApi()
        }
        binding.AddMoneyBtn.setOnClickListener {
            addWalletApi()
        }
        binding.addWalletLayout.setOnClickListener{
            // A collapsed section is shown with its arrow turned 180 degrees, and an expanded one
            // is hidden with the arrow reset to 0.
            if(isAddMoneyExpanded){
                binding.customWalletLayout.visibility =View.GONE
                isAddMoneyExpanded = false
                binding.walletExpandImg.rotation =0F
            }else{
                binding.customWalletLayout.visibility =View.VISIBLE
                binding.walletExpandImg.rotation =180F
                isAddMoneyExpanded = true
            }
        }
        binding.redeemCodeLayout.setOnClickListener{
            if(isRedeemExpanded){
                binding.submitRedeemLayout.visibility =View.GONE
                isRedeemExpanded = false
                binding.redeemArrowImg.rotation =0F
            }else{
                binding.submitRedeemLayout.visibility =View.VISIBLE
                binding.redeemArrowImg.rotation =180F
                isRedeemExpanded = true
            }
        }
        binding.browseCollection.setOnClickListener{
        }
    }

    private fun redeemWalletApi() {
        val responseObserver = mViewModel.postRequestRedeemWallet("walletRedeem")
        responseObserver.observe(viewLifecycleOwner)
        {
            AppLogger.log("success ${Gson().fromJson(it, RedeemWalletResponseModel::class.java).message}")
        }
        val loadingObserver = mViewModel.isLoading()
        loadingObserver.removeObservers(viewLifecycleOwner)
        loadingObserver.observe(viewLifecycleOwner)
        {
            if (it!!) {
                AppProgressDialog.showLoader(binding.root.context, "wallet")
            } else {
                AppProgressDialog.hideLoader("wallet")
            }
        }
    }

    private fun setDashboardEvent(type: Constants.LiveDataEventType, data: Any? = "") {
        val commonViewModel = CommonViewModel()
        commonViewModel.eventType = type
        commonViewModel.data = data
        commonLiveData?.selectItem(commonViewModel)
    }

    private fun textWatcher() {
        binding.customAmountEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Add Money is enabled exactly while the field holds text. Clearing the field
                // restores the full preset list in the option adapter.
                binding.AddMoneyBtn.isEnabled = s.isNotEmpty()
                if(s.isEmpty()){
                    walletResponseModel?.data?.walletOption?.let { walletOptionAdapter?.updateData(it) }
                }else{
                    try {
                        // Refresh the preset options only when the typed amount is not one of them
                        if(!walletResponseModel?.data?.walletOption?.contains(s.toString().toInt())!!){
                            walletResponseModel?.data?.walletOption?.let { walletOptionAdapter?.updateData(it) }
                        }
                    } catch (ex: java.lang.NumberFormatException) {
                        ex.printStackTrace()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.redeemCodeEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The PIN field appears once the code reaches 9 characters; at 8 or fewer it is
                // hidden.
                binding.pinEditText.visibility =  if(s.length >= 9) View.VISIBLE else View.GONE;
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.pinEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Redeem is enabled only when the PIN has exactly 6 characters, so 5 or 7
                // characters disable it.
                binding.redeemCodeBtn.isEnabled = s.length == 6

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }
    /**
     * Holds the latest wallet response so the amount watcher can read the preset list; it is null
     * until the first response arrives.
     */
    private var walletResponseModel: WalletResponseModel?=null
    private fun updateUI(response: WalletResponseModel) {
        // Replaces the shimmer loader with the loaded content.
        binding.rootAnimator.displayedChildId = binding.rootLayout.id
        binding.walletAmountText.text = response.data?.walletBalance.toString()

        walletResponseModel = response;
        binding.recyclerView.adapter = walletAdapter;
        // The credit list is shown first, and an empty list shows the no-transaction layout
        // instead of the list.
        walletAdapter?.setItems(response.data?.creditTransaction as ArrayList<Any>)
        binding.noTransactionLayout.visibility = if (response.data!!.creditTransaction.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (response.data!!.creditTransaction.isEmpty()) View.GONE else View.VISIBLE

        // Each response replaces the listener that an earlier response added.
        binding.tabLayout.clearOnTabSelectedListeners()
        // The listener captures this response, so switching tabs rebuilds the list from it without
        // a new request; position 0 shows credit and any other position shows debit.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(binding.tabLayout.selectedTabPosition == 0){
                    binding.noTransactionLayout.visibility = if (response.data!!.creditTransaction.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (response.data!!.creditTransaction.isEmpty()) View.GONE else View.VISIBLE
                    binding.recyclerView.adapter = walletAdapter
                    walletAdapter?.setItems(response.data?.creditTransaction as ArrayList<Any>)
                }else{
                    binding.recyclerView.visibility = if (response.data!!.debitTransaction.isEmpty()) View.GONE else View.VISIBLE
                    binding.noTransactionLayout.visibility = if (response.data!!.debitTransaction.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.adapter = walletAdapter;
                    walletAdapter?.setItems(response.data?.debitTransaction as ArrayList<Any>)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding.walletOptionrecyclerView.adapter = walletOptionAdapter;
        // Fills the preset grid with the amounts from this response, the same list the amount
        // watcher restores through updateData.
        walletOptionAdapter?.setItems(response.data?.walletOption)
    }
}
