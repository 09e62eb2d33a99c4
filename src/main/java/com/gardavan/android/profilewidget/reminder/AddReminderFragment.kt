/*
 * Shows a form for adding or editing a reminder, with a name, an occasion picked from a grid, a
 * relationship grid shown only for the first occasion, and a date that comes from the view model's
 * time picker data. setArguments stores the occasion and relationship lists and, in edit mode, the
 * reminder to prefill before any view exists. onViewCreated then scopes the view models, builds
 * the adapters, starts observers, prefills or resets the form, fills the grids and sets click
 * handlers, in that order, because the prefill and grid steps use the adapters. The update button
 * validates and posts to the add or update endpoint. A reply whose message contains "saved" opens
 * a success dialog that closes itself and navigates up.
 */
package com.gardavan.android.profilewidget.reminder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavan.android.IGPApplication
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportLoginFragment
import com.gardavan.android.constant.AppCons
import com.gardavan.android.databinding.FragmentAddReminderBinding
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.UserModel
import com.gardavan.android.model.reminder.OccReminder
import com.gardavan.android.model.reminder.ReminderModel
import com.gardavan.android.model.reminder.RemindersData
import com.gardavan.android.util.AppLogger
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.Constants
import com.gardavan.android.util.InputValidation
import com.gardavan.android.util.SharedPref
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Both adapters call back into onItemClicked, and the type string tells an occasion tap apart from
 * a relationship tap.
 */
class AddReminderFragment : BaseSupportLoginFragment(), OnHomeItemClickListener<Any> {
    companion object {
        var TAG: String = "AddReminderFragment"
        /**
         * These are the argument keys read in setArguments. A separate "editReminder" key whose
         * value is "Edit" switches every branch below into edit mode.
         */
        var ARG_REMINDER_ITEMS: String = "reminder_items"
        var ARG_REMINDER_DATA: String = "reminder_data"

        fun newInstance(): AddReminderFragment = AddReminderFragment()
    }

    override fun getScreenName(): String
        = TAG

    /**
     * The binding outlives a single view: onCreateView inflates only when it is unset, so the text
     * watcher is attached once and typed values survive a return to this screen.
     */
    lateinit var binding: FragmentAddReminderBinding
    lateinit var mViewModel: ReminderViewModel
    private var commonLiveData: CommonLiveData? = null
    private var ocassionAdapter: ReminderOccasionAdapter? = null
    private var relationReminderAdapter: RelationReminderAdapter? = null
    var successAlertDialog: AlertDialog? = null

    /**
     * This must be supplied through ARG_REMINDER_ITEMS before onViewCreated, since updateUI reads
     * it. Reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mOccReminder: OccReminder
    /**
     * This is read only on the key == "Edit" path of observePage, so an add flow may leave it
     * unset.
     */
    lateinit var mEditRemindersData: RemindersData
    var key: String? = null
    var mLoginData: UserModel? = null
    var successMsg: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_add_reminder, container,
                false
            )
            textWatcher()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reminder view model is scoped to this fragment and holds the form values.
        // CommonLiveData is scoped to the activity and carries events shared with other screens,
        // such as the header back press handled below.
        mViewModel = ViewModelProvider(this)[ReminderViewModel::class.java]
        commonLiveData = ViewModelProvider(requireActivity())[CommonLiveData::class.java]
        // The owner is the view, so the bindings stop with it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        initialiseViews()
        observeDate()
        observePage()
        updateUI()
        onClick()

        setDashboardEvent(commonLiveData, Constants.LiveDataEventType.TYPE_VIEW_PAGE_LOAD, TAG)

        // A back press in the activity header, sent through the shared LiveData, navigates up
        // exactly as the close icon does.
        commonLiveData!!.selectedItem.observe(viewLifecycleOwner) {
            when (it.eventType) {
                Constants.LiveDataEventType.HEADER_BACK_PRESS -> {
                    onBackPressed()
                }
                else -> {

                }
            }

        }

        // This is a second observer on the same LiveData as observeDate, also ending with the
        // view. Each date change runs checkValidation twice.
        mViewModel.timePickerDialogData.observe(viewLifecycleOwner) {
            AppLogger.log("timePickerDialogData change")
            checkValidation()
        }

    }

    /**
     * Arguments are read as soon as they are attached, not in onCreate, so the lists and edit data
     * are ready before the view is built.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            if (it.containsKey(ARG_REMINDER_ITEMS)) {
                mOccReminder = getSerializable(it, ARG_REMINDER_ITEMS, OccReminder::class.java)
            }
            if (it.containsKey(ARG_REMINDER_DATA)) {
                mEditRemindersData = getSerializable(it, ARG_REMINDER_DATA, RemindersData::class.java)
            }
            if (it.containsKey("editReminder")) {
                key = it.getString("editReminder")
            }
        }
    }

    override fun onMixPanelEvents(eventData: JSONObject?, type: String?, properties: JSONObject?) {

    }

    /**
     * For an occasion tap, position 0 shows the relationship picker and any other position hides
     * it along with its error. For example, tapping the third occasion hides it but leaves a
     * chosen relation in the view model. The relation check in isInputValid depends on the
     * occasion text being "birthday", not on this position. Every other type is treated as a
     * relation, and a null item is stored as "".
     */
    override fun onItemClicked(item: Any?, position: Int, viewType: Int, type: String?) {
        if (type == "reminder_occasion") {
            mViewModel.occasion = item.toString()
            if (position == 0) {
                binding.chooseRelationText.visibility = View.VISIBLE
                binding.recyclerviewRelationShip.visibility = View.VISIBLE
            } else {
                binding.chooseRelationText.visibility = View.GONE
                binding.recyclerviewRelationShip.visibility = View.GONE
                binding.messageErrorRelationship.visibility = View.GONE
            }
            checkValidation()
            changeDateText()
        } else {
            mViewModel.relation = item?.toString() ?: ""
            checkValidation()
        }

    }

    override fun onItemClicked(value: String?, type: String?) {
    }

    private fun callAddReminder() {
        // The params map is sent empty from here.
        val params: MutableMap<String, Any> = HashMap()
        // The observers end with this fragment's view, so a response that comes after the view is
        // gone shows no dialog and navigates nowhere.
        mViewModel.postApiData(params, "reminders/add").observe(viewLifecycleOwner,
            androidx.lifecycle.Observer {
                val reminderModel = gson.fromJson(it, ReminderModel::class.java)
                // Success is recognised only by the reply message containing "saved", with case
                // ignored. Any other message shows nothing and leaves the form as it is, with the
                // loader hidden by the loading observer.
                if (reminderModel.message.contains("saved", true)) {
                    successDialog(reminderModel.message)
                    SharedPref.getInstance().setReminderData(reminderModel)
                }
            })
        // The "wallet" tag is used both to show and to hide the loader, so the two calls always
        // match the same dialog. An earlier tap's loading observer is dropped first.
        mViewModel.isLoading().removeObservers(viewLifecycleOwner)
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            if (it) {
                AppProgressDialog.showLoader(binding.root.context, "wallet")
            } else {
                AppProgressDialog.hideLoader("wallet")
            }
        }
    }

    private fun callApi() {
        val userParams = HashMap<String, Any>()
        userParams["userId"] = SharedPref.getInstance().getStringValue("user_id").toString()
        mViewModel.getResponse("orderHistory", userParams).observe(viewLifecycleOwner,
            androidx.lifecycle.Observer {

            })
        mViewModel.isLoading().observe(viewLifecycleOwner) {

        }
    }

    /**
     * This mirrors callAddReminder but posts through postEditReminderApiData to the update
     * endpoint. It uses the same "saved" check and the same loader tag.
     */
    private fun callEditReminder() {
        val params: MutableMap<String, Any> = HashMap()
        mViewModel.postEditReminderApiData(params, "reminders/update")
            .observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    val reminderModel = gson.fromJson(it, ReminderModel::class.java)
                    if (reminderModel.message.contains("saved", true)) {
                        successDialog(reminderModel.message)
                        SharedPref.getInstance().setReminderData(reminderModel)
                    }
                })
        mViewModel.isLoading().removeObservers(viewLifecycleOwner)
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            if (it) {
                AppProgressDialog.showLoader(binding.root.context, "wallet")
            } else {
                AppProgressDialog.hideLoader("wallet")
            }
        }
    }

    /**
     * Any occasion containing "birthday", in any case, gets the birthday prompt. Every other
     * occasion, including a null one, gets the anniversary prompt.
     */
    private fun changeDateText() {
        if (mViewModel.occasion?.contains("birthday", true) == true) {
            binding.txtDate.text =
                binding.txtDate.context.resources.getString(R.string.choose_birthday_date)
        } else {
            binding.txtDate.text =
                binding.txtDate.context.resources.getString(R.string.choose_anniversary_date)
        }
    }

    /**
     * This only hides error labels once their field is filled; it never shows them, which is left
     * to isInputValid. The !! calls throw if occasion, relation or chooseDate is null, and
     * relation is only read when the occasion equals "birthday".
     */
    private fun checkValidation() {
        if (!TextUtils.isEmpty(binding.nameEt.text)) {
            binding.messageErrorTV.visibility = View.GONE
        }

        if (mViewModel.occasion!!.isNotEmpty()) {
            binding.ocassionCardView.strokeColor =
                ContextCompat.getColor(IGPApplication.mContext, R.color.transparent)
            binding.messageErrorOccasion.visibility = View.GONE
        }
        if (mViewModel.occasion!!.equals("birthday", true)) {
            if (mViewModel.relation!!.isNotEmpty()) {
                binding.messageErrorRelationship.visibility = View.GONE
            }
        }
        if (mViewModel.chooseDate!!.isNotEmpty()) {
            binding.messageErrorDate.visibility = View.GONE
            binding.dobLayout.strokeColor =
                ContextCompat.getColor(IGPApplication.mContext, R.color.grey_100)
        }
    }

    private fun initialiseViews() {
        // Occasions use a two-column grid and relations a three-column grid. New layout managers
        // are set on every view creation, even though the binding is reused.
        val occAssionlayoutManager =
            GridLayoutManager(binding.root.context, 2)
        val relationlayoutManager =
            GridLayoutManager(binding.root.context, 3)
        binding.recyclerviewRelationShip.layoutManager = relationlayoutManager
        binding.recyclerviewRelationShip.setHasFixedSize(true)
        binding.ocassionRecyclerView.layoutManager = occAssionlayoutManager
        binding.ocassionRecyclerView.setHasFixedSize(true)
        // Adapters are only recreated when missing or still empty
        if (relationReminderAdapter == null || relationReminderAdapter!!.isEmpty()) {
            relationReminderAdapter = RelationReminderAdapter(activity!!, this)
        }
        if (ocassionAdapter == null || ocassionAdapter!!.isEmpty()) {
            ocassionAdapter = ReminderOccasionAdapter(activity!!, this)
        }
    }

    /**
     * All error labels are cleared first, then each check shows its own label, so only the current
     * failures stay visible. For example, a valid name, the occasion "Birthday" and an empty
     * relation give false with only the relationship error shown. A missing date returns early but
     * with the same false result.
     */
    private fun isInputValid(): Boolean {
        var isValid = true
        binding.messageErrorTV.visibility = View.GONE
        binding.messageErrorDate.visibility = View.GONE
        binding.messageErrorRelationship.visibility = View.GONE
        binding.messageErrorOccasion.visibility = View.GONE
        val shake = AnimationUtils.loadAnimation(IGPApplication.mContext, R.anim.shake)

        val isNameValid = InputValidation.checkText(binding.nameEt,
            binding.nameLayout, binding.messageErrorTV, AppCons.FULL_NAME_TEXT)
        // The name check runs first, so its else branch can only set true before any other check
        // has lowered isValid.
        if (!isNameValid) {
            isValid = false
            binding.messageErrorTV.visibility = View.VISIBLE
        } else {
            isValid = true
        }

        if (mViewModel.occasion!!.isEmpty()) {
            binding.ocassionCardView.strokeColor =
                ContextCompat.getColor(IGPApplication.mContext, R.color.colorPrimary)
            binding.ocassionCardView.startAnimation(shake)
            binding.messageErrorOccasion.visibility = View.VISIBLE
            isValid = false
        }
        if (mViewModel.occasion!!.equals("birthday", true)) {
            if (mViewModel.relation!!.isEmpty()) {
                binding.messageErrorRelationship.visibility = View.VISIBLE
                isValid = false
            }
        }
        if (mViewModel.chooseDate!!.isEmpty()) {
            binding.dobLayout.startAnimation(shake)
            binding.dobEt.requestFocus()
            binding.dobLayout.strokeColor =
                ContextCompat.getColor(IGPApplication.mContext, R.color.colorPrimary)
            binding.messageErrorDate.visibility = View.VISIBLE
            isValid = false
            return isValid
        }

        return isValid
    }

    private fun observeDate() {
        // Null emissions are ignored. Any other value is shown in the date field as it was
        // emitted, and the filled-field errors are then rechecked.
        mViewModel.timePickerDialogData.observe(viewLifecycleOwner) {
            if (null != it) {
                binding.dobEt.setText(it)
                checkValidation()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun observePage() {
        // The reminder's day and month are joined as "dd MMM" in English, so "5 Jan" parses. If
        // parsing fails, the ParseException is printed and the rest of the prefill still runs.
        if (key == "Edit") {
            // Prefill the form with the reminder being edited
            val sdfInput = SimpleDateFormat("dd MMM", Locale.ENGLISH)
            try {
                val inputDateStr = "${mEditRemindersData.date} ${mEditRemindersData.month}"

                val date: Date = sdfInput.parse(inputDateStr)!!
                // The parsed time is passed to the view model's calendar, so the picker opens on
                // the saved day.
                mViewModel.updateCalander(date.time)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            binding.rlReminderHeader.visibility = View.VISIBLE
            binding.rlReminderHeaderDivider.visibility = View.VISIBLE
            binding.headerText.text = "Edit"
            binding.updateBtn.text =
                binding.txtDate.context.resources.getString(R.string.save)
            mViewModel.name = mEditRemindersData.name
            mViewModel.customerTimestamp = mEditRemindersData.customerTimestamp
            mViewModel.pincode = "110011"

            var month = AppUtils.getMonthNumberByName(mEditRemindersData.month)
            // chooseDate is kept as day, then "-", then the month number. onClick and onStop split
            // on "-" and read index 0 as the day and index 1 as the month.
            mViewModel.chooseDate = "${mEditRemindersData.date}-${month}"

            binding.dobEt.setText("${mEditRemindersData.date}, ${mEditRemindersData.month}")
            // indexOf gives -1 when the saved value is not in the list, which is the same value
            // the new-form path uses to clear the selection.
            ocassionAdapter?.updateData(mOccReminder.occasion.indexOf(mEditRemindersData.occasion))
            relationReminderAdapter?.updateData(mOccReminder.relationship.indexOf(mEditRemindersData.relationship))
            // Replaying the taps through onItemClicked sets occasion, relation and the picker
            // visibility as if the user had chosen them. An occasion found at index -1 is not 0,
            // so the relationship list is hidden. The viewType argument also gets the index but is
            // not read.
            onItemClicked(mEditRemindersData.occasion,
                mOccReminder.occasion.indexOf(mEditRemindersData.occasion),
                mOccReminder.occasion.indexOf(mEditRemindersData.occasion),
                "reminder_occasion")
            onItemClicked(mEditRemindersData.relationship,
                mOccReminder.relationship.indexOf(mEditRemindersData.relationship),
                mOccReminder.relationship.indexOf(mEditRemindersData.relationship),
                "reminder_relation")
            changeDateText()

        } else if (ocassionAdapter?.items.isNullOrEmpty()) {
            // Only a new form is reset: a view recreated on the kept binding keeps its choices.
            binding.headerText.text = "Get Started"
            mViewModel.name = null
            mViewModel.pincode = null
            mViewModel.chooseDate = ""
            relationReminderAdapter?.updateData(-1)
            ocassionAdapter?.updateData(-1)
        }
    }

    private fun onBackPressed() {

        // Navigation uses the activity's navHostFragment, so this requires the fragment to be
        // attached to that activity.
        Navigation.findNavController(requireActivity(), R.id.navHostFragment).navigateUp()
    }

    private fun onClick() {
        binding.destroyImg.setOnClickListener {

            Navigation.findNavController(requireActivity(), R.id.navHostFragment).navigateUp()
        }
        // Nothing is sent unless every check passes. The analytics event is sent right after the
        // request starts, without waiting for its reply.
        binding.updateBtn.setOnClickListener {
            if (isInputValid()) {
                if (key == "Edit") {
                    callEditReminder()
                } else {
                    callAddReminder()
                }
                try {
                    var eventParams = JSONObject()
                    eventParams.put("Occasion", mViewModel.occasion)
                    eventParams.put("Relationship", mViewModel.relation)
                    // For example, chooseDate "12-3" gives Month "3" and Date "12". A value
                    // without "-" throws an exception inside the try, which is swallowed, so the
                    // event is skipped.
                    eventParams.put("Month", mViewModel.chooseDate.toString().split("-")[1])
                    eventParams.put("Date", mViewModel.chooseDate.toString().split("-")[0])
                    eventParams.put("Name", binding.nameEt.text.toString())

                    if (key == "Edit") {
                        setMixPanelEvent("Reminders Edit", eventParams)
                    } else {
                        setMixPanelEvent("Reminders Add", eventParams)
                    }


                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * The dialog is kept in a field so the delayed task closes the dialog it opened. After 1500 ms
     * it dismisses and navigates up, but only if the fragment is still added. Outside taps can
     * also close it earlier.
     */
    private fun successDialog(message: String) {
        val inflater = LayoutInflater.from(binding.root.context)
        val successDialogView: View =
            inflater.inflate(R.layout.dialog_reminder_success, null)
        successAlertDialog = AlertDialog.Builder(
            binding.root.context,
            R.style.Style_Dialog_Rounded_Corner
        ).create()
        successAlertDialog?.setView(successDialogView)
        successAlertDialog?.setCanceledOnTouchOutside(true)

        successDialogView.findViewById<AppCompatTextView>(R.id.txtDesc).text = message

        var img =
            successDialogView.findViewById<AppCompatImageView>(R.id.imgSuccess)
        // The raw resource is loaded without disk caching into the success image, tied to this
        // fragment's Glide lifecycle.
        GlideApp.with(this)
            .load(R.raw.thumbs)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(img)
        // Close the dialog and leave the screen shortly after showing it, unless it is already left
        Handler(Looper.getMainLooper()).postDelayed({
            successAlertDialog?.dismiss()
            if (isAdded) onBackPressed()
        }, 1500)
        successAlertDialog?.show()
    }

    private fun textWatcher() {
        // The watcher is attached once per binding, from the first onCreateView. It clears the
        // name error when text appears and runs the full recheck on every edit, including when the
        // field is cleared.
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (charSequence!!.isNotEmpty()) {
                    binding.messageErrorTV.visibility = View.GONE
                    binding.nameLayout.strokeColor =
                        ContextCompat.getColor(binding.root.context, R.color.grey_100)
                }
                checkValidation()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    override fun onStop() {
        super.onStop()
        AppLogger.log("Add reminder onStop called")
        // Tracks the partly filled form when leaving the add flow
        if (key != "Edit") {
            try {
                var eventParams = JSONObject()
                eventParams.put("Occasion", mViewModel.occasion)
                eventParams.put("Relationship", mViewModel.relation)
                if (!TextUtils.isEmpty(mViewModel.chooseDate)) {
                    eventParams.put("Month", mViewModel.chooseDate.toString().split("-")[1])
                    eventParams.put("Date", mViewModel.chooseDate.toString().split("-")[0])
                } else {
                    eventParams.put("Month", "")
                    eventParams.put("Date", "")
                }
                eventParams.put("Name", binding.nameEt.text.toString())
                setMixPanelEvent("Reminders Step", eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adapters are attached and filled only while they hold no items. On a recreated view the
     * reused binding already has them, so the current selections are kept. This requires
     * mOccReminder to be set.
     */
    private fun updateUI() {
        if (relationReminderAdapter?.items.isNullOrEmpty()) {
            binding.recyclerviewRelationShip.adapter = relationReminderAdapter
            relationReminderAdapter?.setItems(mOccReminder.relationship)
        }
        if (ocassionAdapter?.items.isNullOrEmpty()) {
            binding.ocassionRecyclerView.adapter = ocassionAdapter
            ocassionAdapter?.setItems(mOccReminder.occasion)
        }
    }

}
