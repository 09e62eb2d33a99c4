/*
 * Lists the user's saved addresses in two modes picked by a radio group: a single-address list,
 * and a paged multiple-address list that can be filtered by tag chips and searched. It also hosts
 * the add/edit form dialog and the single and bulk delete flows. Every fresh load runs
 * resetAdapter and then callApi or callMultipleAddressApi. Their LiveData responses pass through
 * updateAddress and updateMultiAddress into an AddressListAdapter that is created lazily. The form
 * writes into the fragment-scoped AddressListViewModel, which the save and pincode requests then
 * use. The selection list, the select-all flag and the total count are shared by the adapter
 * callbacks, the select-all control and the bulk-delete request.
 */
package com.gardavan.android.address

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gardavan.android.IGPApplication
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.alertdialog.AlertDialogManager
import com.gardavan.android.alertdialog.AlertType
import com.gardavan.android.alertdialog.MyAlertDialog
import com.gardavan.android.alertdialog.MyAlertDialogViewModel
import com.gardavan.android.constant.AppCons
import com.gardavan.android.databinding.ErrorPopupWindowLayoutBinding
import com.gardavan.android.databinding.FragmentAddAddressBinding
import com.gardavan.android.databinding.LayoutAddAddressBinding
import com.gardavan.android.databinding.LayoutAlertDeleteBinding
import com.gardavan.android.databinding.TitlePopupBinding
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.loginWidget.CountryAdapter
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.LoaderModel
import com.gardavan.android.model.address.AddressItem
import com.gardavan.android.model.address.PinCodeAddress
import com.gardavan.android.model.address.multiple.MultipleAddress
import com.gardavan.android.model.address.single.SingleAddressModel
import com.gardavan.android.model.loginmodel.CountryResponseModel
import com.gardavan.android.util.AppLogger
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.Constants.LiveDataEventType
import com.gardavan.android.util.DimBackground
import com.gardavan.android.util.GenericTextWatcher
import com.gardavan.android.util.InputValidation
import com.gardavan.android.util.ResourcesUtil
import com.gardavan.android.util.SharedPref
import com.what3words.components.text.W3WAutoSuggestEditText
import com.what3words.javawrapper.response.SuggestionWithCoordinates

import org.json.JSONObject

/**
 * Takes row callbacks from the address adapter through both onItemClicked overloads. Takes the
 * bulk-delete confirmation through the alert-dialog interface, whose alternative option starts
 * deleteBulkAddress.
 */
class AddressListFragment : BaseSupportFragment(), OnHomeItemClickListener<Any?>,
    MyAlertDialog.AlertDialogInterface {
    /**
     * Fragment-scoped, so it lives as long as this fragment. It is reused by every form dialog:
     * showDialog overwrites its fields in edit mode and clears them in add mode.
     */
    lateinit var mViewModel: AddressListViewModel
    /**
     * Activity-scoped shared LiveData. It carries the header back-press event to this screen and
     * the page-load event from this screen to the host.
     */
    private var viewModel: CommonLiveData? = null
    lateinit var binding: FragmentAddAddressBinding
    /**
     * Read from SharedPref in onViewCreated. It is sent as the id in list and bulk-delete
     * requests.
     */
    var userId: String? = null
    /**
     * True while select-all is on. updateMultiAddress reads it to select newly appended rows, and
     * deleteBulkAddress reads it to decide whether to send explicit ids.
     */
    private var isSelectAll: Boolean = false
    /**
     * Total reported by the last multiple-address response. loadMore compares it with the loaded
     * row count, and the bulk-delete prompt shows it. callApi sets it back to 0.
     */
    private var mTotalCount: Int = 0
    var navController: NavController? = null
    var addAddressDialog: Dialog? = null
    lateinit var popupErrorWindow: PopupWindow
    /**
     * Debounces the search box. Message 100 is re-posted 300 ms ahead on each keystroke.
     */
    private var searchHander: Handler? = null
    /**
     * Debounces the pincode lookup in the currently open form. It is replaced each time showDialog
     * builds a form.
     */
    private var pincodeHandler: Handler? = null
    private var addressListAdapter: AddressListAdapter? = null
    /**
     * Ids of the checked rows, sent as addressIds in a bulk delete. Resets assign a new list
     * instead of clearing this one.
     */
    private var itemSelectedAddressList: ArrayList<String> = ArrayList()
    private var alertDialogViewModel: MyAlertDialogViewModel? = null

    var addressItemShimmerView = AddressItem()
    /**
     * "All" means no tag filter. Requests send it as an empty tagName, and the chip with this text
     * is drawn checked.
     */
    var mSelectedTag = "All"
    // The tag and search key that the shown list was requested with; its further pages keep them.
    private var mListTag = ""
    private var mListSearchKey = ""
    /**
     * Loader observer last added by callMultipleAddressApi, kept so that the next call can remove
     * it.
     */
    private var listLoaderObserver: Observer<LoaderModel>? = null

    companion object {

        fun newInstance() = AddressListFragment()

        /**
         * Returned as the screen name by getScreenName.
         */
        var TAG = "AddressListFragment"
        /**
         * Keys that the adapter passes as the url argument of onItemClicked(url, eventType) to say
         * which kind of selection change happened.
         */
        var IS_ALL_ADDRESS_SELECTED = "is_all_address_selected"
        var SELECTED_ADDRESS_ID = "selected_address_id"

        /**
         * Opens the Mr./Ms. popup anchored under the form's title field.
         */
        fun onTitleFieldClick(fragment: AddressListFragment, binding: LayoutAddAddressBinding, view: View?) {
            fragment.openTitleDialog(binding)
        }

        /**
         * Copies the typed tag into the read-only label and the view model, then swaps the editor
         * and save button for that label.
         */
        fun onSaveTagClick(fragment: AddressListFragment, binding: LayoutAddAddressBinding, view: View?) {
            with(fragment) {
                binding.tagText.setText(binding.tagsEditText1.text.toString())
                mViewModel.tag = binding.tagText.text.toString()
                binding.tagText.visibility = View.VISIBLE
                binding.saveTag.visibility = View.GONE
                binding.tagsEditText1.visibility = View.GONE
            }
        }

        fun onAddAddressClick(fragment: AddressListFragment, view: View?) {
            fragment.showDialog("addAddress", AddressItem())
        }

        /**
         * Flips select-all and pushes it to the adapter and the checkbox drawable. It then runs
         * each loaded id through checkAddressinSlectedItem, so turning select-all on leaves every
         * loaded id in the selection.
         */
        fun onSelectAllClick(fragment: AddressListFragment, view: View?) {
            with(fragment) {
                isSelectAll = !isSelectAll
                addressListAdapter?.selectAll(isSelectAll)
                setSelectAllDrawable()
                addressListAdapter?.items?.forEach {
                    checkAddressinSlectedItem(it.id, isSelectAll)
                }
            }
        }

        /**
         * Does nothing when nothing is selected. Otherwise it shows the confirmation, which
         * reaches alertDialogAlternativeOption. With select-all on, the prompt shows mTotalCount,
         * because the request then covers the whole tag. For example, with 45 in total and 20
         * loaded it says 45; otherwise it shows the number of selected ids.
         */
        fun onDeleteAllClick(fragment: AddressListFragment, view: View?) {
            with(fragment) {
                if (itemSelectedAddressList.isEmpty()) return
                if (!isMultiClicked())
                    AlertDialogManager.showMyDialog(
                        this,
                        AlertType.exampleSuccess,
                        String.format(
                            binding.rgAddress.context.getString(R.string.delete_the_bulk_address_from_the_book),
                            if (isSelectAll) mTotalCount else itemSelectedAddressList.size
                        ),
                        alertDialogViewModel,
                        binding.root.context
                    )
            }
        }

        fun onDismissFormClick(fragment: AddressListFragment, view: View?) {
            fragment.addAddressDialog?.dismiss()
        }

        /**
         * Only closes the popup. The title itself is written by the radio group listener set in
         * popupTitleWindow.
         */
        fun onMaleTitleClick(window: PopupWindow, view: View?) {
            window.dismiss()
        }

        fun onFemaleTitleClick(window: PopupWindow, view: View?) {
            window.dismiss()
        }

        /**
         * Stores the chosen country's prefix and id in the view model and shows the prefix as the
         * hint on both phone fields. It also gives pincode, city and state the normal background
         * and makes them clickable again. The country watcher in textWatcher reverses all of this
         * when the country text is cleared.
         */
        fun onCountryItemClick(
            fragment: AddressListFragment, binding: LayoutAddAddressBinding,
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            with(fragment) {
                val countryResponseModel: CountryResponseModel =
                    parent!!.adapter.getItem(position) as CountryResponseModel
                mViewModel.mPrefix = countryResponseModel.mprefix.toString()
                mViewModel.cid = countryResponseModel.id.toString()
                binding.mPrefix.hint = "+ ${countryResponseModel.mprefix}"
                binding.mPrefixAlternate.hint = "+ ${countryResponseModel.mprefix}"
                binding.pincodeEt.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.login_rectangle_
                )
                binding.pincodeEt.isClickable = true

                binding.cityEt.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.login_rectangle_
                )
                binding.cityEt.isClickable = true
                binding.stateEt.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.login_rectangle_
                )
                binding.stateEt.isClickable = true
            }
        }
    }

    /**
     * Inflates the list layout through data binding. The lateinit binding set here is used by
     * every later method, so none of them may run before this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false)
        return binding.root
    }

    override fun onMixPanelEvents(jsonObject: JSONObject?, eventName: String?, superProperties: JSONObject?) {
    }

    /**
     * Wires the list, the tab switch, search, selection, back press and paging, then starts the
     * first load for whichever tab the layout has checked.
     */
    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the activity so that events posted here reach the host's header and
        // dashboard.
        viewModel = ViewModelProvider(requireActivity()).get(CommonLiveData::class.java)
        mViewModel = ViewModelProvider(this).get(AddressListViewModel::class.java)
        userId = SharedPref.getInstance().getStringValue("user_id").toString()
        //initializing alert dialog
        alertDialogViewModel = AlertDialogManager.initializeViewModel(this)

        // Built once and reused by isInputValid to show the email error. It must exist before any
        // form is validated.
        popupErrorWindow = popupDisplay()
        binding.lifecycleOwner = viewLifecycleOwner

        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // Nested scrolling is off because the list scrolls as part of nestedScrollView, whose
        // scroll listener below drives paging.
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.isNestedScrollingEnabled = false
        navController = Navigation.findNavController(view)

        // Switching tabs hides the search, select-all and empty views until the new response
        // decides them. It shows tag chips only on the multiple tab and reloads from scratch.
        binding.rgAddress.setOnCheckedChangeListener { _, checkedId ->
            AppUtils.hideSoftKeyboard(binding.rgAddress)
            binding.emptyAddressLayout.visibility = View.GONE
            binding.searchRelativeView.visibility = View.GONE
            binding.selectAllLayout.visibility = View.GONE
            //hide tag if single address
            binding.addressTagGroup.visibility =
                if (checkedId == binding.rbMultipleAddress.id) {
                    View.VISIBLE
                } else View.GONE
            if (mSelectedTag != "All") {
            }
            resetAdapter()
            callApi()
        }
        // Initial load. The radio group's listener only fires on later changes.
        callApi()
        binding.viewRl.setOnClickListener(AddressListFragmentOnClickListener2(this, 0))
        // Each keystroke cancels the pending search message and posts a new one 300 ms ahead.
        // Typing "abc" quickly therefore sends one request, for "abc".
        binding.searchAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchHander?.removeMessages(100)
                searchHander?.sendEmptyMessageDelayed(100, 300)
            }

        })

        // Built on the main thread, so messages run there. Until this line runs, the watcher's ?.
        // calls do nothing. A search runs only on the multiple tab, starts at offset 0 and leaves
        // the tag argument at its empty default.
        searchHander = Handler { msg ->
            when (msg.what) {
                100 -> {
                    if (binding.rgAddress.checkedRadioButtonId == binding.rbMultipleAddress.id) {
                        resetAdapter()
                        callMultipleAddressApi(offset = 0, searchKey = binding.searchAddress.text.toString())
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // extra here.
            false
        }
        // Enter searches at once, on key-down only, and returns true to consume the key. Key-up
        // and other keys return false.
        binding.searchAddress.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        resetAdapter()
                        callMultipleAddressApi(offset = 0, searchKey = binding.searchAddress.text.toString())
                        return@setOnKeyListener true
                    }
                    else -> {
                    }
                }
            }
            return@setOnKeyListener false
        }

        // on slect all click
        binding.cbSelectAll.setOnClickListener(AddressListFragmentOnClickListener2(this, 1))

        binding.txtDeleteAll.setOnClickListener(AddressListFragmentOnClickListener2(this, 2))
        // Back-press from the shared header navigates up.
        viewModel!!.selectedItem.observe(viewLifecycleOwner, {
            if (it.eventType == LiveDataEventType.HEADER_BACK_PRESS)
                onBackPressed()
        })
        addressItemShimmerView.id = "shimmer"
        // Fires near the bottom while scrolling down. For example, with content 3000 px tall and a
        // view 1200 px tall, any downward step reaching scrollY 1800 or more calls loadMore.
        // Upward or unchanged scrolls never do.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                if ((scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                            scrollY > oldScrollY)
                ) {
                    AppLogger.log("load More")
                    // The offset is the adapter's current itemCount. The loading footer row is
                    // counted there only while a page is loading, when no further page is fetched.
                    loadMore(offset = addressListAdapter!!.itemCount)
                }
            }
        }
        // Tells the host the page has loaded and asks it to show the back header.
        setDashboardEvent(
            LiveDataEventType.TYPE_VIEW_PAGE_LOAD,
            LiveDataEventType.TYPE_SHOW_HEADER_BACK.toString()
        )
    }

    /**
     * Pages only while the offset is below the total. For example, with total 45, offsets 20 and
     * then 40 fetch pages. At 45, the else branch removes the footer. isPageLoading is read before
     * the footer is added, so the request goes out only on the call that turns the footer on.
     */
    private fun loadMore(offset: Int) {
        if (mTotalCount > offset) {
            val isPageLoading = addressListAdapter?.isLoaderVisible == true
            addressListAdapter?.paginationAddLoadingFooter(AddressItem())
            // The fetch runs only when the footer has just become visible, which keeps repeated
            // scroll events from firing duplicate page requests.
            if (!isPageLoading && addressListAdapter?.isLoaderVisible == true) {
                if (binding.rgAddress.checkedRadioButtonId == binding.rbSingleAddress.id) {
                    // The single-address endpoint takes no offset and would fetch the whole list
                    // again; that tab keeps a total of 0 (callApi clears it), so this is not reached.
                    fetchSingleAddressApi()
                } else {
                    // Reuses the tag and search key the list was loaded with, so later pages match
                    // the first.
                    callMultipleAddressApi(mListTag, mListSearchKey, offset)
                }
            }
        } else {
            addressListAdapter?.paginationRemoveLoadingFooter()
        }
    }

    override fun getScreenName(): String {
        return TAG
    }

    /**
     * The adapter reports "deleteAddress" for the row's delete action, which opens the yes/no
     * dialog. Any other event type opens the form in edit mode for that row.
     */
    override fun onItemClicked(item: Any?, position: Int, count: Int, eventType: String?) {
        AppLogger.log("ITEM + $item")
        if (eventType.equals("deleteAddress", false)) {
            deleteAlert(item as AddressItem)
        } else {
            showDialog("updateAddress", item as AddressItem)
        }
    }

    /**
     * An absent id is always added. A present id is removed only when keepSelected is false. With
     * false the call toggles the id, as row taps do. With true it only ever adds, as select-all
     * does.
     */
    private fun checkAddressinSlectedItem(id: String, keepSelected: Boolean) {
        if (itemSelectedAddressList.contains(id)) {
            if (!keepSelected)
                itemSelectedAddressList.remove(id)
        } else {
            itemSelectedAddressList.add(id)
        }
    }

    /**
     * Builds the email error popup. It is full-width, sized to its content, focusable and closes
     * on outside touch, and its transparent background leaves only the layout visible.
     */
    @SuppressLint("SetTextI18n")
    private fun popupDisplay(): PopupWindow {
        val popupWindow = PopupWindow(activity)

        val layoutInflater = LayoutInflater.from(binding.root.context)
        val popupLayoutBinding =
            DataBindingUtil.inflate<ErrorPopupWindowLayoutBinding>(
                layoutInflater,
                R.layout.error_popup_window_layout,
                null,
                false
            )

        popupWindow.contentView = popupLayoutBinding.root
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Lets the popup work with the soft keyboard while the form is being typed in.
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //left and right margin of the popup content
        val margin =
            ResourcesUtil.getDimensionRes(binding.root.context, R.dimen.padding_65).toInt()
        val param = popupLayoutBinding.parentLayout.layoutParams
        var mlp: MarginLayoutParams? = null
        if (param is MarginLayoutParams)
            mlp = param
        mlp?.setMargins(margin, 0, margin, 0)
        popupLayoutBinding.parentLayout.layoutParams = mlp

        return popupWindow
    }

    /**
     * Goes up through the activity's navHostFragment controller rather than the one found from
     * this view.
     */
    private fun onBackPressed() {
        Navigation.findNavController(requireActivity(), R.id.navHostFragment).navigateUp()
    }

    /**
     * Builds the country autocomplete from countries.json in assets on every form opening. Prefix
     * and cid are filled only when they are null, so an edit keeps the item's values.
     */
    private fun observeCountry(binding: LayoutAddAddressBinding) {
        // A new address (prefix and cid cleared) starts on India; an edit keeps the item's own.
        mViewModel.mPrefix = mViewModel.mPrefix ?: "91"
        mViewModel.cid = mViewModel.cid ?: "99"
        AppLogger.e("PIncode_view", mViewModel.cid)
        val assetsData = AppUtils.LoadAssetsData(IGPApplication.mContext, "countries.json")
        val list = Gson().fromJson(assetsData, Array<CountryResponseModel>::class.java)
            .toCollection(ArrayList())

        val adapter = CountryAdapter(
            binding.root.context,
            R.layout.autocomplete_item, list
        )

        // Suggestions appear after two typed characters.
        binding.countryEt.threshold = 2
        binding.countryEt.setAdapter(adapter)

        binding.countryEt.onItemClickListener =
            AddressListFragmentOnItemClickListener7(this, binding, 0)
    }

    /**
     * Sets up the what3words auto-suggest field: suggestions are clipped to "IN", coordinates are
     * not requested and voice is off. A selected suggestion's words go into mViewModel.what3Word.
     * The other fields are only logged.
     */
    private fun whats3words(binding: LayoutAddAddressBinding) {
        val autoSuggestEditTextView: W3WAutoSuggestEditText? = binding.what3WordsEt

        val countries: MutableList<String> =
            ArrayList()

        countries.add("IN")

        autoSuggestEditTextView?.apiKey()
        autoSuggestEditTextView?.returnCoordinates = false
        autoSuggestEditTextView?.voiceEnabled(false)
        autoSuggestEditTextView?.clipToCountry(countries)
        autoSuggestEditTextView?.language()
        autoSuggestEditTextView?.onSuggestionSelected(object : Consumer<SuggestionWithCoordinates?> {
            override fun accept(suggestionWithCoordinates: SuggestionWithCoordinates?) {
                if (suggestionWithCoordinates != null) {
                    mViewModel.what3Word = suggestionWithCoordinates.words
                    val words: String = suggestionWithCoordinates.words
                    val country = suggestionWithCoordinates.country
                    val distance = suggestionWithCoordinates.distanceToFocusKm
                    val nearestPlace = suggestionWithCoordinates.nearestPlace
                    val latitude = suggestionWithCoordinates.coordinates?.lat
                    val longitude = suggestionWithCoordinates.coordinates?.lng
                    val successMessage =
                        "what2wordsapi" +
                                "words: $words, " +
                                "country: $country, " +
                                "distance: $distance, " +
                                "near: $nearestPlace, " +
                                "latitude: $latitude, " +
                                "longitude: $longitude"
                    AppLogger.log(successMessage)
                } else {
                    AppLogger.log("Invalid w3w address")
                }
            }
        })
        val errorCallback: Consumer<Exception> = Consumer { }
        autoSuggestEditTextView?.errorCallback = errorCallback
        autoSuggestEditTextView?.customErrorView = null
    }

    /**
     * Runs every check instead of stopping at the first failure, so each bad field shows its error
     * in one pass. this.binding is the list screen (for the tab), and binding is the form.
     */
    private fun isInputValid(binding: LayoutAddAddressBinding): Boolean {
        var isValid = true

        if (this.binding.rgAddress.checkedRadioButtonId == this.binding.rbMultipleAddress.id) {
            // A tag is required only on the multiple tab. This assignment comes first, so the
            // later checks can only turn the result false.
            isValid = InputValidation.hasTag(binding.tagsEditText1, mViewModel.tag)
        }
        // On an email failure, the shared error popup is filled with a message quoting the typed
        // email and shown under the email field.
        if (!InputValidation.hasText(
                binding.emailEt,
                binding.errorTv,
                AppCons.VALIDATE_EMAIL_TEXT
            ) && !popupErrorWindow.isShowing
        ) {
            DataBindingUtil.getBinding<ErrorPopupWindowLayoutBinding>(popupErrorWindow.contentView)!!.text.text =
                "Please include an '@' in the email address . ${mViewModel.email} is missing an @."
            popupErrorWindow.showAsDropDown(binding.emailEt, 0, 0, Gravity.CENTER_VERTICAL)
            isValid = false
        }
        if (!InputValidation.hasText(binding.numberEt, binding.errorTv, AppCons.PHONE_TEXT)) {
            isValid = false
        }
        if (!InputValidation.hasText(binding.address1Et, binding.errorTv, AppCons.BLANK_TEXT)) {
            isValid = false
        }
        if (!InputValidation.hasText(binding.stateEt, binding.errorTv, AppCons.STATE_TEXT)) {
            isValid = false
        }
        if (!InputValidation.hasText(binding.cityEt, binding.errorTv, AppCons.CITY_TEXT)) {
            isValid = false
        }
        if (!InputValidation.hasText(binding.pincodeEt, binding.errorTv, AppCons.PINCODE_TEXT)) {
            isValid = false
        }
        if (!InputValidation.hasCountry(
                binding.countryEt,
                binding.errorTv,
                mViewModel.mPrefix,
                mViewModel.cid
            )
        ) {
            isValid = false
        }
        if (!InputValidation.hasText(binding.nameEt, binding.errorTv, AppCons.FULL_NAME_TEXT)) {
            isValid = false
        }
        return isValid
    }

    /**
     * Guarded against double taps. It shows a newly built title popup under titleTv, pushed down
     * by padding_23, and dims what lies behind it.
     */
    private fun openTitleDialog(binding: LayoutAddAddressBinding) {
        if (!avoidMultiClick()) {
            val margin = ResourcesUtil.getDimensionRes(activity, R.dimen.padding_23).toInt()
            val popupWindow: PopupWindow = popupTitleWindow(binding)
            if (popupWindow.isShowing)
                popupWindow.dismiss()
            else {
                popupWindow.showAsDropDown(binding.titleTv, 0, margin, Gravity.CENTER_VERTICAL)
                DimBackground.dimBehind(popupWindow)
            }
        }

    }

    /**
     * Builds the Mr./Ms. popup and pre-checks the option matching the current title, ignoring
     * case.
     */
    private fun popupTitleWindow(binding: LayoutAddAddressBinding): PopupWindow {
        val popup = PopupWindow(activity)

        val titlePopupBinding = DataBindingUtil.inflate<TitlePopupBinding>(
            LayoutInflater.from(context),
            R.layout.title_popup, null, false
        )

        popup.contentView = titlePopupBinding.root
        popup.isFocusable = true
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.width = WindowManager.LayoutParams.MATCH_PARENT
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (mViewModel.title.equals("Mr.", true)) {
            titlePopupBinding.male.isChecked = true
        } else if (mViewModel.title.equals("Ms.", true)) {
            titlePopupBinding.female.isChecked = true
        }

        // The pre-check above runs before this listener is attached, so it neither writes the
        // title nor closes the popup. A real choice copies the button text into titleEt and the
        // view model, then closes.
        titlePopupBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadioButtonId = titlePopupBinding.radioGroup.checkedRadioButtonId
            val radioButton = titlePopupBinding.root.findViewById<RadioButton>(checkedRadioButtonId)
            binding.titleEt.setText(radioButton.text.toString())
            group.isEnabled = true
            mViewModel.title = radioButton.text.toString()
            popup.dismiss()
        }
        titlePopupBinding.male.setOnClickListener(AddressListFragmentOnClickListener5(popup, 0))
        titlePopupBinding.female.setOnClickListener(AddressListFragmentOnClickListener5(popup, 1))
        return popup
    }

    /**
     * Builds a new full-screen form dialog on each call and binds it to the shared view model. It
     * fills or clears that model, wires the listeners and shows the dialog. addAddressDialog keeps
     * the latest one so that save, delete and dismiss can close it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showDialog(addressType: String, item: AddressItem) {
        addAddressDialog = Dialog(requireActivity())
        val innerBinding = DataBindingUtil.inflate<LayoutAddAddressBinding>(
            LayoutInflater.from(context),
            R.layout.layout_add_address, null, false
        )

        innerBinding.viewModel = mViewModel
        addAddressDialog?.setContentView(innerBinding.root)
        addAddressDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The what3words field is shown only on the single-address tab.
        if (binding.rgAddress.checkedRadioButtonId == binding.rbSingleAddress.id) {
            innerBinding.whats3wordsText.visibility = View.VISIBLE
            innerBinding.what3WordsEt.visibility = View.VISIBLE
        } else {
            innerBinding.whats3wordsText.visibility = View.GONE
            innerBinding.what3WordsEt.visibility = View.GONE
        }
        // Edit mode copies every field of the row into the view model, with aid set from the row's
        // id, and shows the delete icon.
        if (addressType.equals("updateAddress", true)) {
            innerBinding.header.text = "Editing Address"
            innerBinding.deleteImg.visibility = View.VISIBLE
            //update add view model
            mViewModel.aid = item.id
            mViewModel.title = item.title
            mViewModel.fullName = item.fname
            mViewModel.cid = item.cid
            mViewModel.mPrefix = item.mprefix
            mViewModel.pincode = item.pcode
            mViewModel.city = item.city
            mViewModel.state = item.state
            mViewModel.address1 = item.saddr
            mViewModel.address2 = item.saddr2
            mViewModel.phone = item.mob
            mViewModel.addressType = item.saddrtype
            mViewModel.alternatePhone = item.alternateMob
            mViewModel.email = item.email
            mViewModel.what3Word = item.whatThreeWords
            mViewModel.otherTitle = item.addOtherName
            when (item.saddrtype) {
                0 -> {
                    innerBinding.otherTitleEt.visibility = View.GONE
                    innerBinding.homeRb.isChecked = true
                }
                1 -> {
                    innerBinding.officeRb.isChecked = true
                }
                else -> {
                    innerBinding.otherRb.isChecked = true
                }
            }
            // An address without a tag opens with the tag editor. One with a tag opens showing it
            // read-only, and the view model keeps that tag.
            if (item.tagName.isEmpty()) {
                innerBinding.tagText.visibility = View.GONE
                innerBinding.saveTag.visibility = View.VISIBLE
                innerBinding.tagsEditText1.visibility = View.VISIBLE
            } else {
                mViewModel.tag = item.tagName
                innerBinding.tagText.setText(item.tagName)
                innerBinding.tagText.visibility = View.VISIBLE
                innerBinding.saveTag.visibility = View.GONE
                innerBinding.tagsEditText1.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(item.whatThreeWords)) {
                // Shown with a "///" prefix. The view model keeps the words without it.
                innerBinding.what3WordsEt.setText("///${item.whatThreeWords}")
            }
            // Any type other than 0 or 1 counts as "other". It shows the extra title field, filled
            // with the row's name or "Other" when that name is empty.
            when (item.saddrtype) {
                0 -> {
                    innerBinding.homeRb.isChecked = true
                }
                1 -> {
                    innerBinding.officeRb.isChecked = true
                }
                else -> {
                    innerBinding.otherRb.isChecked = true
                    innerBinding.otherTitleEt.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(item.addOtherName)) {
                        innerBinding.otherTitleEt.setText("Other")
                    } else {
                        innerBinding.otherTitleEt.setText(item.addOtherName)
                    }
                }
            }
        } else {
            innerBinding.deleteImg.visibility = View.GONE
            innerBinding.header.text = "Add new Address"
            // Add mode clears every field in the shared view model so values from an earlier edit
            // do not leak into the new address. The aid is not cleared here.
            mViewModel.title = "Mr ."
            mViewModel.fullName = null
            mViewModel.cid = null
            mViewModel.mPrefix = null
            mViewModel.pincode = null
            mViewModel.city = null
            mViewModel.state = null
            mViewModel.address1 = null
            mViewModel.address2 = null
            mViewModel.phone = null
            mViewModel.alternatePhone = null
            mViewModel.email = null
            mViewModel.addressType = 0
            mViewModel.what3Word = null
            mViewModel.tag = ""
            // The type listener is not attached yet, so this check does not run it; addressType
            // was already set to 0 above.
            innerBinding.homeRb.isChecked = true
        }
        // Runs after the model is filled so that the watchers and the country setup see this
        // dialog's values.
        textWatcher(innerBinding)

        observeCountry(innerBinding)

        whats3words(innerBinding)
        // Looks up the pincode only when the text is exactly 6 characters long, debounced by 300
        // ms. Typing "560001" sends one lookup after the sixth digit; 5 or 7 characters send none.
        innerBinding.pincodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 6) {
                    pincodeHandler?.removeMessages(100)
                    pincodeHandler?.sendEmptyMessageDelayed(100, 300)
                }
            }
        })

        // Replaced on every dialog. It captures this dialog's binding and reads the pincode text
        // at the moment it fires.
        pincodeHandler = Handler { msg ->
            when (msg.what) {
                100 -> {
                    if (!TextUtils.isEmpty(innerBinding.pincodeEt.text))
                        callPincodeApi(innerBinding, innerBinding.pincodeEt.text.toString())
                }
            }
            false
        }

        innerBinding.titleEt.setOnClickListener(AddressListFragmentOnClickListener1(this, innerBinding))

        // Invalid input keeps the dialog open with errors. Valid input sends the add or the update
        // and closes the dialog without waiting; the response then reloads the list.
        innerBinding.saveADdressBtn.setOnClickListener {
            if (isInputValid(innerBinding)) {
                addAddressApi(addressType)
                addAddressDialog?.dismiss()
            }
        }

        //on delete button single address
        innerBinding.deleteImg.setOnClickListener {
            // Asks to delete the row the dialog was opened with. The icon is hidden in add mode.
            deleteFromFormAlert(item)
        }
        innerBinding.dismissImg.setOnClickListener(AddressListFragmentOnClickListener2(this, 3))

        innerBinding.tagText.setDrawableClickListener(AddressListFragmentDrawableClickListener(innerBinding))
        innerBinding.saveTag.setOnClickListener(AddressListFragmentOnClickListener1(innerBinding, this))

        // Matches the button text against the home and office strings: home gives 0, office gives
        // 1, and anything else gives 2 and shows the other-title field.
        innerBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = innerBinding.root.findViewById<RadioButton>(checkedId)
            if (radioButton.text.equals(context?.getString(R.string.home))) {
                innerBinding.otherTitleEt.visibility = View.GONE
                mViewModel.addressType = 0
            } else if (radioButton.text.equals(context?.getString(R.string.office))) {
                innerBinding.otherTitleEt.visibility = View.GONE
                mViewModel.addressType = 1
            } else {
                mViewModel.addressType = 2
                innerBinding.otherTitleEt.visibility = View.VISIBLE
            }

        }
        addAddressDialog?.show()
    }

    /**
     * Plain yes/no dialog. Yes sends the single delete and closes it, and the delete's response
     * reloads the list.
     */
    private fun deleteAlert(item: AddressItem) {
        val deleteDialog = Dialog(requireActivity())
        val binding = DataBindingUtil.inflate<LayoutAlertDeleteBinding>(
            LayoutInflater.from(context),
            R.layout.layout_alert_delete, null, false
        )
        deleteDialog.setContentView(binding.root)
        binding.yesText.setOnClickListener {
            deleteApi(item)
            deleteDialog.dismiss()
        }

        binding.noText.setOnClickListener {
            deleteDialog.dismiss()
        }
        deleteDialog.show()
    }

    /**
     * Requests one page of 20. For example, tag "Home" with offset 40 sends tagName "Home", limit
     * 20 and offset 40, while tag "All" sends an empty tagName.
     */
    private fun callMultipleAddressApi(tagName: String = "", searchKey: String = "", offset: Int = 0) {
        val addPropertyObj = JsonObject()
        addPropertyObj.addProperty("tagName", if (tagName == "All") "" else tagName)
        addPropertyObj.addProperty("searchKey", searchKey)
        addPropertyObj.addProperty("limit", 20)
        addPropertyObj.addProperty("offset", offset)
        addPropertyObj.addProperty("loadmore", false)
        addPropertyObj.addProperty("orderId", "")
        addPropertyObj.addProperty("filter", false)
        addPropertyObj.addProperty("id", userId)
        AppLogger.log("address_body_request$addPropertyObj")
        // Stored as given, including "All", which the next request maps to an empty string again.
        mListTag = tagName
        mListSearchKey = searchKey
        mViewModel.getBulkAddressResponse(addPropertyObj, "search/bulkorders")
            .observe(viewLifecycleOwner) { s: String? ->
                val multipleAddress: MultipleAddress = gson.fromJson(s, MultipleAddress::class.java)
                // IF THERE IS LOADER IS THERE THAN REMOVE
                if (!(addressListAdapter == null || addressListAdapter?.isLoaderVisible == false)) {
                    addressListAdapter?.paginationRemoveLoadingFooter()
                }
                updateAddress(multipleAddress, "search/bulkorders")
                binding.cbSelectAll.text =
                    binding.cbSelectAll.context.resources.getString(R.string.select_all) + " (" + multipleAddress.multipleAddressData?.totalCount.toString() + ")"
                mTotalCount = multipleAddress.multipleAddressData?.totalCount!!
            }
        // The loader LiveData is shared by every request: only this method's earlier observer is
        // replaced, as each list request needs just one.
        listLoaderObserver?.let { mViewModel.isLoading().removeObserver(it) }
        // The progress dialog shows only when the search box is empty, so searches with text run
        // without it.
        mViewModel.isLoading()
            .observe(viewLifecycleOwner, Observer { loaderModel: LoaderModel ->
                if ((loaderModel.requesType == "search/bulkorders") &&
                    TextUtils.isEmpty(binding.searchAddress.text)
                ) {
                    if (loaderModel.isLoading) {
                        AppProgressDialog.showLoader(
                            binding.root.context,
                            "search/bulkorders"
                        )
                    } else {
                        AppProgressDialog.hideLoader("search/bulkorders")
                    }
                }
            }.also { listLoaderObserver = it })
    }

    /**
     * Sends no parameters. The response's ship list goes to updateMultiAddress, and a null at any
     * level of that path ends in its early return.
     */
    private fun fetchSingleAddressApi() {
        mViewModel.getResponse("getSingleAddressList", HashMap<String, Any?>())
            .observe(viewLifecycleOwner, { s: String? ->
                val singleAddress: SingleAddressModel? =
                    gson.fromJson(s, SingleAddressModel::class.java)
                updateMultiAddress(
                    singleAddress?.addressData?.addressAddr?.addressShip,
                    "getSingleAddressList"
                )
            })
        mViewModel.isLoading()
            .observe(viewLifecycleOwner, { loaderMode: LoaderModel ->
                if (loaderMode.requesType == "getSingleAddressList") {
                    if (loaderMode.isLoading) {
                        AppProgressDialog.showLoader(
                            binding.root.context,
                            "getSingleAddressList"
                        )
                    } else {
                        AppProgressDialog.hideLoader("getSingleAddressList")
                    }
                }
            })
    }

    /**
     * Sends the current country id and the typed pin, and fills city and state from the reply.
     */
    private fun callPincodeApi(binding: LayoutAddAddressBinding, pin: String?) {
        val paramsMap: MutableMap<String, Any?> = HashMap()
        paramsMap.put("cid", mViewModel.cid.toString())
        paramsMap.put("pin", pin)

        mViewModel.getResponse("user/address", paramsMap)
            .observe(viewLifecycleOwner, { s: String? ->
                val mResponseData = gson.fromJson(s, PinCodeAddress::class.java)
                AppLogger.e("PINCODE", mResponseData.city)
                binding.cityEt.setText(mResponseData.city)
                binding.stateEt.setText(mResponseData.state)
            })
        mViewModel.isLoading().observe(viewLifecycleOwner, { loaderModel: LoaderModel ->
            if (loaderModel.requesType == "user/address") {
                if (loaderModel.isLoading) {
                    AppProgressDialog.showLoader(context, "user/address")
                } else {
                    AppProgressDialog.hideLoader("user/address")
                }
            }
        })
    }

    /**
     * A "success" status, in any letter case, closes the form if it is open and reloads the list
     * from scratch. Any other status changes nothing on screen.
     */
    private fun deleteApi(item: AddressItem) {
        mViewModel.deleteResponse(item.id, "deleteAddress")
            .observe(viewLifecycleOwner, { s: String? ->
                val response: SingleAddressModel =
                    gson.fromJson(s, SingleAddressModel::class.java)
                if (response.status.equals("success", true)) {
                    addAddressDialog?.dismiss()
                    callApi()
                }
            })
        mViewModel.isLoading()
            .observe(viewLifecycleOwner, { loaderModel: LoaderModel ->
                if (loaderModel.requesType == "deleteAddress") {
                    if (loaderModel.isLoading) {
                        AppProgressDialog.showLoader(
                            binding.root.context,
                            "deleteAddress"
                        )
                    } else {
                        AppProgressDialog.hideLoader("deleteAddress")
                    }
                }
            })
    }

    private fun deleteBulkAddress() {
        val map = HashMap<String, Any?>()
        // Required: the !! throws when userId is null.
        map["id"] = userId!!
        map["tagName"] = if (mSelectedTag == "All") "" else mSelectedTag
        // When select-all is on, addressIds is left out, so the request covers everything under
        // the tag rather than just the loaded rows; a searched list sends its ids, as the request
        // carries no search key.
        if (!isSelectAll || mListSearchKey.isNotEmpty())
            map["addressIds"] = itemSelectedAddressList

        mViewModel.postData(map, "deleteBulkAdd")
            .observe(viewLifecycleOwner) {
                mSelectedTag = "All"
                itemSelectedAddressList = ArrayList()
                callApi()
            }

        mViewModel.isLoading()
            .observe(viewLifecycleOwner, { loaderModel: LoaderModel ->
                if (loaderModel.requesType == "deleteBulkAdd") {
                    if (loaderModel.isLoading) {
                        AppProgressDialog.showLoader(
                            context,
                            "deleteBulkAdd"
                        )
                    } else {
                        AppProgressDialog.hideLoader("deleteBulkAdd")
                    }
                }
            })
    }

    /**
     * Sends an update or an add, depending on the mode the form was opened in, using the values
     * held in mViewModel. "Success", in any letter case, reloads the list; any other status is
     * shown in a toast.
     */
    private fun addAddressApi(addressType: String?) {

        if (addressType.equals("updateAddress", true)) {
            mViewModel.putRequest("updateAddress").observe(viewLifecycleOwner, {
                val address: SingleAddressModel = gson.fromJson(it, SingleAddressModel::class.java)
                if (address.status.equals("Success", true)) {
                    callApi()
                } else {
                    Toast.makeText(binding.root.context, address.status, Toast.LENGTH_LONG).show()
                }
            })
        } else {
            mViewModel.postRequest("addAddress").observe(viewLifecycleOwner, {
                val address: SingleAddressModel = gson.fromJson(it, SingleAddressModel::class.java)
                if (address.status.equals("Success", true)) {
                    callApi()
                } else {
                    Toast.makeText(binding.root.context, address.status, Toast.LENGTH_LONG).show()
                }
            })
        }
        // Only requests tagged "addAddress" drive this loader.
        mViewModel.isLoading().observe(viewLifecycleOwner, { loaderModel: LoaderModel ->
            if (loaderModel.requesType == "addAddress") {
                if (loaderModel.isLoading) {
                    AppProgressDialog.showLoader(binding.root.context, "addAddress")
                } else {
                    AppProgressDialog.hideLoader("addAddress")
                }
            }
        })
    }

    /**
     * Registers each form field with a key, so the single callback can tell which field changed.
     */
    private fun textWatcher(binding: LayoutAddAddressBinding) {
        GenericTextWatcher().registerEditText(binding.nameEt, AppCons.FULL_NAME_TEXT)
            .registerEditText(binding.countryEt, AppCons.COUNTRY_TEXT)
            .registerEditText(binding.pincodeEt, AppCons.PINCODE_TEXT)
            .registerEditText(binding.cityEt, AppCons.CITY_TEXT)
            .registerEditText(binding.stateEt, AppCons.STATE_TEXT)
            .registerEditText(binding.address1Et, AppCons.BLANK_TEXT)
            .registerEditText(binding.numberEt, AppCons.PHONE_TEXT)
            .registerEditText(binding.emailEt, AppCons.EMAIL_TEXT)
            .setCallback(object : GenericTextWatcher.TextWatcherWithInstance() {
                override fun onTextChanged(
                    editText: EditText?,
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                    viewId: String
                ) {
                    // Clearing the country drops the prefix and id, puts the default "+ 91" hint
                    // back and greys out and disables pincode, city and state until
                    // onCountryItemClick enables them again.
                    if (viewId.equals(AppCons.COUNTRY_TEXT, true)) {
                        if (sequence.isNullOrEmpty()) {
                            mViewModel.mPrefix = null
                            mViewModel.cid = null
                            binding.mPrefix.hint = "+ 91"
                            binding.mPrefixAlternate.hint = "+ 91"
                            binding.pincodeEt.background = ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.login_rectangle_grey
                            )
                            binding.pincodeEt.isClickable = false
                            binding.cityEt.background = ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.login_rectangle_grey
                            )
                            binding.cityEt.isClickable = false
                            binding.stateEt.background = ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.login_rectangle_grey
                            )
                            binding.stateEt.isClickable = false
                        }

                    }
                    // Restores the normal background on the field that just changed.
                    if (editText?.text.hashCode() == sequence.hashCode() && editText != null) {
                        editText.setBackgroundResource(R.drawable.login_rectangle_)
                    }
                }
            })
    }

    /**
     * Wraps the event and its data in a CommonViewModel and posts it through the activity-scoped
     * LiveData.
     */
    private fun setDashboardEvent(eventType: LiveDataEventType, data: Any? = "") {
        val model = CommonViewModel()
        model.eventType = eventType
        model.setData(data)
        viewModel?.selectItem(model)
    }

    /**
     * Refreshes the rows, then rebuilds the chip row from scratch with a leading "All" chip. When
     * the response lists no tags, the row is left empty, with no "All" chip either.
     */
    private fun updateAddress(address: MultipleAddress, requestType: String) {
        updateMultiAddress(address.multipleAddressData?.addressItemList, requestType)
        if (!address.multipleAddressData?.addressTags.isNullOrEmpty()) {
            binding.addressTagGroup.removeAllViews()
            binding.addressTagGroup.addView(createTagChip("All"))
            address.multipleAddressData?.addressTags?.forEach {
                binding.addressTagGroup.addView(it?.let { tag -> createTagChip(tag) })
            }
        } else {
            binding.addressTagGroup.removeAllViews()
        }
    }

    /**
     * The first page after a reset creates and binds the adapter, which is told whether it shows
     * the single tab. Later pages append. With select-all on, appended ids join the selection: 20
     * selected plus a page of 20 gives 40.
     */
    private fun updateMultiAddress(list: ArrayList<AddressItem>?, requestType: String?) {
        // A null page returns early; an empty one still goes on to refresh the empty state.
        if (list == null) return
        if (addressListAdapter == null) {
            addressListAdapter = AddressListAdapter(
                activity, this,
                binding.rgAddress.checkedRadioButtonId == binding.rbSingleAddress.id
            )
            binding.recyclerView.adapter = addressListAdapter
            addressListAdapter?.setItems(list)
        } else {
            addressListAdapter?.addAll(list)
            if (isSelectAll) {
                addressListAdapter?.items?.forEach {
                    checkAddressinSlectedItem(it.id, isSelectAll)
                }
            }
        }
        checkAddressListEmpty(addressListAdapter?.items)
    }


    /**
     * On the single tab, the search bar appears only above 8 addresses, for example at 9. On the
     * multiple tab, the empty view needs both no rows and an empty search box, so a search with no
     * hits keeps search and select-all visible.
     */
    private fun checkAddressListEmpty(list: List<AddressItem>?) {
        if (binding.rgAddress.checkedRadioButtonId == binding.rbSingleAddress.id) {
            if (list!!.isEmpty()) {
                binding.emptyAddressLayout.visibility = View.VISIBLE
            } else {
                binding.emptyAddressLayout.visibility = View.GONE
            }

            if (list.size > 8) {
                binding.searchRelativeView.visibility = View.VISIBLE
            } else {
                binding.searchRelativeView.visibility = View.GONE
            }
        } else {
            if (list!!.isEmpty() && TextUtils.isEmpty(binding.searchAddress.text)) {
                binding.emptyAddressLayout.visibility = View.VISIBLE
                binding.selectAllLayout.visibility = View.GONE
                binding.searchRelativeView.visibility = View.GONE
            } else {
                binding.emptyAddressLayout.visibility = View.GONE
                binding.selectAllLayout.visibility = View.VISIBLE
                binding.searchRelativeView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflated without a parent. Chips are rebuilt on every list response, so the checked state
     * always follows mSelectedTag at build time.
     */
    private fun createTagChip(chipName: String): Chip {
        val chip =
            layoutInflater.inflate(R.layout.item_chip_category, null, false) as Chip
        chip.text = chipName
        chip.setOnClickListener {
            // Choosing a chip clears the selection and select-all, and loads that tag's first page.
            mSelectedTag = chipName
            resetAdapter()
            callMultipleAddressApi(tagName = chipName)
            chipApiCall(chipName)
        }
        chip.tag = chipName
        chip.isChecked = mSelectedTag == chipName
        return chip
    }

    private fun chipApiCall(tag: String) {
    }

    private fun callApi() {
        // Clearing the total, adapter and selection first makes the reload start from an empty
        // list and offset 0; only a multiple-address response sets a total again.
        mTotalCount = 0
        resetAdapter()
        if (binding.rgAddress.checkedRadioButtonId == binding.rbSingleAddress.id) {
            fetchSingleAddressApi()
        } else {
            callMultipleAddressApi()
        }
    }

    private fun callBulkDeleteApi(id: String) {
        val addPropertyObj = JsonObject()
        addPropertyObj.addProperty("id", userId)
        addPropertyObj.addProperty("tagName", " ")
        addPropertyObj.addProperty("addressIds", " ")
        AppLogger.log("address_body_request$addPropertyObj")
        mViewModel.getBulkAddressResponse(addPropertyObj, "deleteBulkAdd")
            .observe(viewLifecycleOwner) {
                val multipleAddress: MultipleAddress =
                    gson.fromJson(it, MultipleAddress::class.java)
                updateAddress(multipleAddress, "search/bulkorders")

            }
        mViewModel.isLoading()
            .observe(viewLifecycleOwner, { loaderModel: LoaderModel ->
                if ((loaderModel.requesType == "deleteBulkAdd")) {
                    if (loaderModel.isLoading) {
                        AppProgressDialog.showLoader(
                            context,
                            "deleteBulkAdd"
                        )
                    } else {
                        AppProgressDialog.hideLoader("deleteBulkAdd")
                    }
                }
            })
    }


    /**
     * Only the left drawable changes, between the checked and unchecked icons.
     */
    private fun setSelectAllDrawable() {
        binding.cbSelectAll.setCompoundDrawablesWithIntrinsicBounds(
            if (isSelectAll)
                R.drawable.ic_check
            else R.drawable.ic_uncheck, 0, 0, 0
        )
    }

    /**
     * The url names the kind of selection change and eventType carries its value. For a single row
     * that value is the row id, which is toggled in the selection. The select-all drawable is
     * refreshed afterwards in both cases.
     */
    override fun onItemClicked(url: String?, eventType: String?) {
        AppLogger.log("URL - $url -- eventType - $eventType")
        if (url.equals(IS_ALL_ADDRESS_SELECTED, false)) {
            // The flag is set to the opposite of the value the adapter reports, and only while the
            // adapter holds every address of the list.
            isSelectAll = !eventType.equals("true", false) && addressListAdapter?.itemCount == mTotalCount
            addressListAdapter?.selectAllUpdateValue(isSelectAll)
        } else if (url.equals(SELECTED_ADDRESS_ID, false)) {
            AppLogger.log("SELECTED_ADDRESS_ID - $eventType")
            // An empty or null id leaves the selection unchanged.
            eventType?.let {
                if (!TextUtils.isEmpty(it))
                    checkAddressinSlectedItem(it, false)
            }
        }
        setSelectAllDrawable()
    }

    /**
     * Called before every fresh load: tab switch, search, chip tap and callApi.
     */
    private fun resetAdapter() {
        addressListAdapter?.clear()
        // Setting the adapter to null makes the next response create and bind a new one instead of
        // appending. The selection and select-all go with the old rows.
        addressListAdapter = null
        itemSelectedAddressList = ArrayList()
        isSelectAll = false
        setSelectAllDrawable()
    }

    /**
     * Confirmation from the bulk-delete prompt opened by onDeleteAllClick, guarded against double
     * taps.
     */
    override fun alertDialogAlternativeOption(alertType: AlertType?) {
        AppLogger.log("alertDialogAlternativeOption")
        if (!avoidMultiClick())
            deleteBulkAddress()
    }

    /**
     * The main option only logs, so choosing it deletes nothing.
     */
    override fun alertDialogMainOption(alertType: AlertType?) {
        AppLogger.log("alertDialogMainOption")
    }

    /**
     * Uses its own callback object, so confirming here runs the single deleteApi for this row
     * instead of the fragment's bulk-delete handler.
     */
    private fun deleteFromFormAlert(addressItem: AddressItem) {

        AlertDialogManager.showMyDialog(object : MyAlertDialog.AlertDialogInterface {

            override fun alertDialogMainOption(alertType: AlertType?) {
            }

            override fun alertDialogAlternativeOption(alertType: AlertType?) {
                if (!avoidMultiClick()) {
                    deleteApi(item = addressItem)
                }
            }

        }, AlertType.exampleSuccess,
            binding.rgAddress.context.getString(R.string.delete_the_address_from_the_book),
            alertDialogViewModel,
            binding.root.context
        )

    }
}
