/*
 * Shows the user's reminders in a list and fills four default cards, all taken from a reminder
 * model that is either cached in SharedPref under "user_reminder" or fetched from the "reminders"
 * endpoint by callApi. onViewCreated wires the fragment-scoped ReminderViewModel, the
 * activity-scoped CommonLiveData event bus and the add-button handlers, then picks the data
 * source. Every load ends in updateUI, which depends on reminderModel having been set first,
 * because it reads the default cards from it. A row's three-dots menu comes from popMenu: edit
 * navigates to actionEditReminder, and delete hands the position to the adapter. The two-argument
 * onItemClicked then posts the delete when it gets the type "event_delete".
 */
package com.gardavan.android.profilewidget.reminder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.commoncontroller.CommonWidgetFragment
import com.gardavan.android.databinding.FragmentReminderBinding
import com.gardavan.android.databinding.MenuReminderBinding
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.reminder.ReminderModel
import com.gardavan.android.model.reminder.RemindersData
import com.gardavan.android.network.RetrofitClient
import com.gardavan.android.util.AppLogger
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.ResourcesUtil as AppResourcesUtil
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.Constants
import com.gardavan.android.util.SharedPref
import org.json.JSONObject

/**
 * Implements both onItemClicked overloads: the four-argument one opens a row's popup menu, and the
 * two-argument one acts on a type string, either "event_delete" to delete the row at position id
 * or "newly_added_view" to scroll to it.
 */
class ReminderFragment : BaseSupportFragment(), OnHomeItemClickListener<Any> {
    companion object {
        /**
         * Serves as the screen name, as the data of the page-load event sent in onViewCreated, and
         * as a log prefix.
         */
        var TAG: String = ReminderFragment::class.java.simpleName

        fun newInstance(): ReminderFragment {
            return ReminderFragment()
        }
    }

    /**
     * Kept as a field so onItemClicked can look up a row's view by adapter position to anchor the
     * menu.
     */
    var layoutManager: LinearLayoutManager? = null
    private var popupMenuWindow: PopupWindow? = null
    private var commonLiveData: CommonLiveData? = null
    lateinit var mViewModel: ReminderViewModel
    lateinit var binding: FragmentReminderBinding

    /**
     * The field lives as long as the fragment, so a non-empty adapter is kept across view
     * recreation; onViewCreated only builds a new one when this is null or has no items.
     */
    internal var reminderAdapter: ReminderAdapter? = null

    private var navController: NavController? = null
    private var addReminderTitleAdapter: AddTitleReminderAdapter? = null

    /**
     * Set from the API response or the SharedPref cache; the add and edit bundles read its
     * formData, and updateUI reads its default cards.
     */
    private var reminderModel: ReminderModel? = null

    override fun onItemClicked(o: Any?, position: Int, viewId: Int, type: String?) {
        if (!avoidMultiClick()) {
            // popMenu inflates a new menu and PopupWindow on every call and replaces
            // popupMenuWindow.
            var popWindow = popMenu(position)
            if (popWindow!!.isShowing) {
                popWindow.dismiss()
            } else {
                AppLogger.log("parentPosition - $position")
                // findViewByPosition returns null for rows scrolled off screen, which makes the
                // non-null assertion below throw.
                val view = layoutManager?.findViewByPosition(position)
                // Drops the menu down from the row's threeDotsImg with no x or y offset.
                popWindow?.showAsDropDown(view!!.findViewById<View>(R.id.threeDotsImg), 0, 0)
            }
        }
    }

    /**
     * The id is an adapter position sent as a string, so "3" reads getItem(3) for each field
     * below.
     */
    override fun onItemClicked(id: String?, type: String?) {
        if (type == "event_delete") {
            val hashMap: HashMap<String, Any?> = HashMap()
            if (id != null) {
                hashMap["occasion"] =
                    (reminderAdapter?.getItem(id.toInt()) as RemindersData).occasion
                hashMap["relation"] =
                    (reminderAdapter?.getItem(id.toInt()) as RemindersData).relationship

                // The request date joins the row's day with its month number, so a day of 14 for
                // which getMonthNumberByName returns 5 is sent as "14-5".
                val date = (reminderAdapter?.getItem(id.toInt()) as RemindersData).date!!
                hashMap["date"] = "$date-${
                    AppUtils.getMonthNumberByName(
                        (reminderAdapter?.getItem(id.toInt()) as RemindersData).month
                    )
                }"

                hashMap["recipient_name"] =
                    (reminderAdapter?.getItem(id.toInt()) as RemindersData).name
                hashMap["customer_timestamp"] =
                    (reminderAdapter?.getItem(id.toInt()) as RemindersData).customerTimestamp
                hashMap["status"] = 0
                hashMap["customer_email"] = SharedPref.getInstance().loginUserData.email
            }

            // Once the response arrives, the row is removed from the adapter; if that leaves the
            // adapter empty, updateUI(ArrayList()) switches to the empty-state view.
            mViewModel.postDeleteData(hashMap, "reminders/delete").observe(viewLifecycleOwner) {
                if (id != null) {
                    reminderAdapter?.remove(id.toInt())
                    reminderAdapter?.notifyItemChanged(id.toInt())
                }
                if (reminderAdapter?.isEmpty() == true) {
                    updateUI(ArrayList())
                }
            }
            // The view's earlier loading observers (the list load is over by now) are dropped
            // first, so deletes do not stack them; the loader tag "reminders/delete" keeps its show
            // and hide paired with this request.
            mViewModel.isLoading().removeObservers(viewLifecycleOwner)
            mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    AppProgressDialog.showLoader(context, "reminders/delete")
                } else {
                    AppProgressDialog.hideLoader("reminders/delete")
                }
            }
        } else if (type == "newly_added_view") {
            AppLogger.log("NEWLY_ADDED_VIEW - $id")
            // The adapter asks for a newly added row to be brought into view by passing its
            // position as id.
            if (id != null) {
                binding?.recyclerViewReminder?.smoothScrollToPosition(id.toInt())
            }
        }
    }

    /**
     * Sends the logged-in email, parses the JSON response with gson into reminderModel, and then
     * passes its reminder list to updateUI; the loader shows and hides under the tag "reminders"
     * as isLoading changes.
     */
    private fun callApi() {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["customer_email"] = SharedPref.getInstance().loginUserData.email
        // Observers end with this fragment's view, so a later view starts without them.
        mViewModel.getResponse("reminders", hashMap).observe(viewLifecycleOwner) { response ->
            reminderModel = gson.fromJson(response, ReminderModel::class.java)
            val data = reminderModel?.reminderData?.remindersData
            updateUI(data)
        }
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                AppProgressDialog.showLoader(context, "reminders")
            } else {
                AppProgressDialog.hideLoader("reminders")
            }
        }
    }


    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, while CommonLiveData is scoped to the
        // activity, so events sent through it reach the host and come back to this observer.
        mViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)
        commonLiveData = ViewModelProvider(requireActivity()).get(CommonLiveData::class.java)
        // Asks the host to hide its case and location headers while this screen is shown.
        setDashboardEvent(Constants.LiveDataEventType.TYPE_HIDE_CASE_HEADER)
        setDashboardEvent(Constants.LiveDataEventType.TYPE_LOCATION_HIDE_HEADER)
        // Data-binding expressions on viewModel follow LiveData only while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewReminder.layoutManager = layoutManager
        binding.recyclerViewReminder.setHasFixedSize(true)
        navController = Navigation.findNavController(view)


        // True when the adapter is null or has no items; for example, when the view is recreated
        // and a list was already loaded, the same adapter and its items are kept.
        if (reminderAdapter?.getItems()
                .isNullOrEmpty() && (reminderAdapter == null || reminderAdapter!!.isEmpty())
        ) {
            reminderAdapter = ReminderAdapter(activity!!, this)
            binding.recyclerViewReminder.setItemViewCacheSize(100)// Cache 100 items
        }


        // The whole add row forwards to txtAddReminder so that both share one handler.
        binding.llAddReminder.setOnClickListener {
            binding.txtAddReminder.performClick()
        }

        binding?.txtAddReminder?.setOnClickListener {
            val propsObj = JSONObject()
            // A logged-in user opens the edit screen in "add" mode with the form data; a guest
            // instead asks the host to load login. Either way an analytics event records the user
            // mode.
            if (SharedPref.getInstance().isLoggedIn) {
                val bundle: Bundle = Bundle().apply {
                    putString("editReminder", "add")
                    putSerializable(
                        AddReminderFragment.ARG_REMINDER_ITEMS,
                        reminderModel?.reminderData?.formData
                    )
                }
                findNavController(requireActivity(), R.id.navHostFragment).navigate(
                    R.id.actionEditReminder,
                    bundle
                )
                propsObj.put("User Mode", "Loggedin")
            } else {
                if (!avoidMultiClick()) {
                    setDashboardEvent(Constants.LiveDataEventType.TYPE_LOAD_LOGIN)
                }
                propsObj.put("User Mode", "Guest")
            }
            setMixPanelEvent("Reminders Add Click", propsObj)
        }

        setDashboardEvent(Constants.LiveDataEventType.TYPE_VIEW_PAGE_LOAD, TAG)

        // A header back press navigates up. A list reload or a successful login clicks add again,
        // so a guest who logs in from the add button goes on to the add screen.
        commonLiveData!!.selectedItem.observe(viewLifecycleOwner, { item ->
            AppLogger.log("item.eventType ${CommonWidgetFragment.TAG} - ${item.eventType}")
            if (item.eventType === Constants.LiveDataEventType.HEADER_BACK_PRESS) {
                onBackPressed()
            } else if (item.eventType === Constants.LiveDataEventType.TYPE_RELOAD_LIST || item.eventType === Constants.LiveDataEventType.TYPE_SUCCESS_LOGIN) {
                binding?.txtAddReminder?.performClick()
            }
        })


        // A cached model takes precedence and is used once, because its key is removed right
        // after. A logged-in user calls the API only when the adapter has no items, while a guest
        // always calls it.
        if (SharedPref.getInstance().haveKey("user_reminder")) {
            reminderModel = SharedPref.getInstance().reminderData
            reminderAdapter?.clear()
            val data = SharedPref.getInstance().reminderData.reminderData?.remindersData
            updateUI(data)
            SharedPref.getInstance().removeValue("user_reminder")
        } else if (SharedPref.getInstance().isLoggedIn) {
            if (reminderAdapter?.getItems().isNullOrEmpty()) {
                callApi()
            }
        } else {
            callApi()
        }

        // Sets the text size of the shimmer placeholder's title from the fontsize_8 dimension.
        binding?.viewShimmer?.tvReminders?.setTextSize(
            AppResourcesUtil.getDimensionRes(
                binding.root.context,
                R.dimen.fontsize_8
            )
        )
    }

    private fun onBackPressed() {
        findNavController(requireActivity(), R.id.navHostFragment).navigateUp()
    }

    /**
     * Each call builds a fresh window and binding, and the delete and edit handlers capture pos.
     * Focusable lets the window take key input such as back, and the transparent background leaves
     * the menu layout's own look.
     */
    private fun popMenu(pos: Int): PopupWindow? {
        popupMenuWindow = PopupWindow(requireActivity())
        val binder = DataBindingUtil.inflate<MenuReminderBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.menu_reminder,
            null,
            false
        )
        popupMenuWindow?.contentView = binder.root
        popupMenuWindow?.isFocusable = true
        popupMenuWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binder?.deleteLayout?.setOnClickListener {
            // The adapter handles the delete from here. The analytics lookup sits in a try so that
            // a missing item or one that is not RemindersData only drops the event.
            reminderAdapter?.deleteOptionPosition(pos)
            popupMenuWindow?.dismiss()
            try {
                val propsObj = JSONObject()
                propsObj.put("Occasion", (reminderAdapter?.getItem(pos) as RemindersData).occasion)
                propsObj.put(
                    "Relationship",
                    (reminderAdapter?.getItem(pos) as RemindersData).relationship
                )
                setMixPanelEvent("Reminders Delete Click", propsObj)
            } catch (e: Exception) {
            }
        }
        binder?.editLayout?.setOnClickListener {
            // Edit mode carries both the form data and the selected RemindersData to
            // AddReminderFragment.
            val bundle: Bundle = Bundle().apply {
                putString("editReminder", "Edit")
                putSerializable(
                    AddReminderFragment.ARG_REMINDER_ITEMS,
                    reminderModel?.reminderData?.formData
                )
                putSerializable(
                    AddReminderFragment.ARG_REMINDER_DATA,
                    reminderAdapter?.getItem(pos)
                )
            }
            findNavController(requireActivity(), R.id.navHostFragment).navigate(
                R.id.actionEditReminder,
                bundle
            )
            popupMenuWindow?.dismiss()
            try {
                val propsObj = JSONObject()
                propsObj.put("Occasion", (reminderAdapter?.getItem(pos) as RemindersData).occasion)
                propsObj.put(
                    "Relationship",
                    (reminderAdapter?.getItem(pos) as RemindersData).relationship
                )
                setMixPanelEvent("Reminders Edit Click", propsObj)
            } catch (e: Exception) {
            }
        }

        return popupMenuWindow
    }

    /**
     * Wraps the event and its data (an empty string by default) in a new CommonViewModel and posts
     * it on the activity-wide bus; nothing is sent if commonLiveData is not set yet.
     */
    private fun setDashboardEvent(eventType: Constants.LiveDataEventType, data: Any? = "") {
        val dashboardTabLive = CommonViewModel()
        dashboardTabLive.eventType = eventType
        dashboardTabLive.data = data
        commonLiveData?.selectItem(dashboardTabLive)
    }


    /**
     * A non-empty list attaches the adapter, loads the items and shows the success view; null or
     * empty shows nestedScrollView instead. The default cards are filled in both cases.
     */
    internal fun updateUI(remindersData: ArrayList<RemindersData>?) {
        if (!remindersData.isNullOrEmpty()) {
            binding?.recyclerViewReminder?.setAdapter(reminderAdapter)
            reminderAdapter?.setItems(remindersData)
            binding.success.isVisible = true
            binding.nestedScrollView.isVisible = false
        } else {
            binding.success.isVisible = false
            binding.nestedScrollView.isVisible = true
        }
        // Requires reminderModel and its remindersDefaultCards to be non-null, otherwise this
        // throws; only the first four cards are drawn, any extra indices fall through the when.
        for (i in reminderModel?.reminderData?.remindersDefaultCards!!.indices) {
            // Card index i fills the views numbered i + 1, for example index 2 fills
            // txtReminderTitle3, txtReminderDesc3 and img3.
            when (i) {
                0 -> {
                    binding.txtReminderTitle1.text = reminderModel?.reminderData?.remindersDefaultCards!![0].title
                    binding.txtReminderDesc1.text =
                        spanText(reminderModel?.reminderData?.remindersDefaultCards!![0].subtitle)
                    Glide.with(binding.img1.context)
                        .load(RetrofitClient.getImageUrlNew(reminderModel?.reminderData?.remindersDefaultCards!![0].image))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.img1)
                }

                1 -> {
                    binding.txtReminderTitle2.text = reminderModel?.reminderData?.remindersDefaultCards!![1].title
                    binding.txtReminderDesc2.text =
                        spanText(reminderModel?.reminderData?.remindersDefaultCards!![1].subtitle)
                    Glide.with(binding.img2.context)
                        .load(RetrofitClient.getImageUrlNew(reminderModel?.reminderData?.remindersDefaultCards!![1].image))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.img2)
                }

                2 -> {
                    binding.txtReminderTitle3.text = reminderModel?.reminderData?.remindersDefaultCards!![2].title
                    binding.txtReminderDesc3.text =
                        spanText(reminderModel?.reminderData?.remindersDefaultCards!![2].subtitle)
                    Glide.with(binding.img1.context)
                        .load(RetrofitClient.getImageUrlNew(reminderModel?.reminderData?.remindersDefaultCards!![2].image))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.img3)
                }

                3 -> {
                    binding.txtReminderTitle4.text = reminderModel?.reminderData?.remindersDefaultCards!![3].title
                    binding.txtReminderDesc4.text =
                        spanText(reminderModel?.reminderData?.remindersDefaultCards!![3].subtitle)
                    Glide.with(binding.img1.context)
                        .load(RetrofitClient.getImageUrlNew(reminderModel?.reminderData?.remindersDefaultCards!![3].image))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.img4)
                }
            }
        }

        if (!remindersData.isNullOrEmpty()) {
            // Scroll to the first newly added reminder
            for (i in remindersData.indices) {
                // Only the first row with newlyAdded equal to 1 is scrolled to, even if more than
                // one is flagged.
                if (remindersData[i].newlyAdded == 1) {
                    binding?.recyclerViewReminder?.smoothScrollToPosition(i)
                    break
                }
            }
        }
    }

    override fun getScreenName(): String {
        return TAG
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated only once per fragment instance, and later views reuse the same
        // root.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_reminder, container, false
            )
        }
        return binding.getRoot()
    }

    /**
     * Forwards analytics from list items, using screenName as the event name and obj as its
     * properties; eventArgsObj is not used.
     */
    override fun onMixPanelEvents(obj: JSONObject?, screenName: String?, eventArgsObj: JSONObject?) {
        setMixPanelEvent(screenName, obj)
    }

    /**
     * Each span opening tag becomes bold plus a colour style before HTML parsing, so "Don't miss
     * <span>Birthday</span>" renders "Birthday" in bold colour. The description must be non-null.
     */
    fun spanText(description: String): Spanned {
        return Html.fromHtml(
            description
                .replace(
                    "<span>",
                    "<b><span style=\"color:#dd2745;\">"
                )
                .replace("</span>", "</b></span>"), Html.FROM_HTML_MODE_LEGACY
        )

    }
}
