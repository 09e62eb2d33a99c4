/*
 * Holds the state of a reminder form and sends it through ApiRepository. Either date picker (the
 * wheel dialog opened by onDisplayTimePickerDialogClick, or a DatePickerDialog wired to
 * dateSetListener) writes the chosen instant into the shared myCalendar. It also stores that date
 * as "dd-MM" in chooseDate and posts a label such as "5th, Mar" to timePickerDialogData.
 * postApiData and postEditReminderApiData build the request body from occasion, relation,
 * chooseDate, name and the logged-in user's email, so those fields must be set before either call.
 * The other request methods pass their arguments straight to ApiRepository and return its
 * LiveData.
 */
package com.gardavan.android.profilewidget.reminder

import android.annotation.SuppressLint
import android.app.Application
import android.app.DatePickerDialog
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.gson.JsonObject
import com.gardavan.android.R
import com.gardavan.android.loginWidget.OnClickListener
import com.gardavan.android.network.ApiRepository
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.SharedPref
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderViewModel(application: Application) : AndroidViewModel(application) {


    var onClickListener: OnClickListener? = null
    /**
     * Receives the display label for the chosen date; observers get a new value each time either
     * picker confirms a date.
     */
    var timePickerDialogData: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared by both pickers and updateCalander: the wheel dialog opens on this instant, and each
     * picker overwrites it with the picked date.
     */
    var myCalendar = Calendar.getInstance()
    var occasion: String? = ""
    var relation: String? = ""
    /**
     * Starts as null, unlike the other form fields, so it must be assigned before postApiData or
     * postEditReminderApiData, whose name!! would otherwise throw.
     */
    var name: String? = null
    var pincode: String? = ""
    /**
     * Day and month only, as "dd-MM"; 5 March becomes "05-03".
     */
    var chooseDate: String? = ""
    private val apiRepository = ApiRepository(application)
    var customerTimestamp:String? = ""

    fun getResponse(apiUrl: String?, query: Map<String, Any?>): LiveData<String> {
        return apiRepository.getApiLiveData(apiUrl, query, isRawResponse = true)
    }

    fun postData(
        apiUrl: String?,
        jsonObject: JsonObject
    ): LiveData<String> {
        return apiRepository.postApiLiveData(jsonObject, apiUrl)
    }

    fun deleteApiLiveData(queryParams: Map<String, Any>, body: JsonObject, apiUrl: String?): LiveData<String> {
        return apiRepository.deleteApiLiveData(queryParams, body, apiUrl)
    }

    fun deleteData(headers: Map<String, Any>, queryParams: Map<String, Any>, apiUrl: String?): LiveData<String> {
        return apiRepository.deleteApiLiveData(headers, queryParams, apiUrl)
    }

    fun postDeleteData(query: Map<String, Any?>, apiUrl: String?): LiveData<String> {
        return apiRepository.postApiData(query, apiUrl)
    }


    fun onDisplayTimePickerDialogClick(v: View) {
        AppUtils.hideSoftKeyboard(v)

        // The wheel dialog is bounded to the current calendar year, from January 1 to December 31;
        // set changes only the date fields, so both bounds keep the current time of day.
        val maxDate = Calendar.getInstance()
        maxDate.set(maxDate.get(Calendar.YEAR), Calendar.DECEMBER, 31)

        val minDate = Calendar.getInstance()
        minDate.set(minDate.get(Calendar.YEAR), Calendar.JANUARY, 1)
        val singleBuilder = SingleDateAndTimePickerDialog(v.context)


        singleBuilder.isDisplaying = true
        singleBuilder.mainColor = ContextCompat.getColor(v.context, R.color.colorPrimary)
        singleBuilder.titleTextColor = ContextCompat.getColor(v.context, R.color.colorPrimary)

        singleBuilder.defaultDate = myCalendar.time
        singleBuilder.minDate = minDate.time
        singleBuilder.maxDate = maxDate.time
        // Only day-of-month, month and hours wheels are shown; the year stays the one from
        // myCalendar or the default date.
        singleBuilder.displayDays = false
        singleBuilder.displayMinutes = false
        singleBuilder.mustBeOnFuture = false
        singleBuilder.displayHours = true
        singleBuilder.displayMonth = true
        singleBuilder.displayDaysOfMonth = true

        // On confirm, the dialog's date replaces myCalendar's time, so the next opening starts
        // from the last pick.
        singleBuilder.listener = SingleDateAndTimePickerDialog.Listener { date ->
            myCalendar.time = date
            val chooseDateFormat: DateFormat = SimpleDateFormat("dd-MM", Locale.ENGLISH)
            chooseDate = chooseDateFormat.format(myCalendar.time)
            timePickerDialogData.value = getReminderFormattedDate(myCalendar.time)
        }
        singleBuilder.display() // display the dialog
    }

    @SuppressLint("SimpleDateFormat")
    fun getReminderFormattedDate(date: Date?): String {
        val cal = Calendar.getInstance().apply { date?.let { time = it } }

        return when (cal[Calendar.DAY_OF_MONTH]) {
            in 11..13 -> SimpleDateFormat("d'th', MMM", locale).format(date)
            else -> when (cal[Calendar.DAY_OF_MONTH] % 10) {
                1 -> SimpleDateFormat("d'st', MMM", locale).format(date)
                2 -> SimpleDateFormat("d'nd', MMM", locale).format(date)
                3 -> SimpleDateFormat("d'rd', MMM", locale).format(date)
                else -> SimpleDateFormat("d'th', MMM", locale).format(date)
            }
        }
    }

    /**
     * Read only when getReminderFormattedDate runs, so declaring it below that method has no
     * effect on the output.
     */
    var locale: Locale? = Locale("en")

    /**
     * relation is sent only when occasion contains "birthday" in any letter case, e.g. "Mom's
     * Birthday"; any other field read with !! throws a NullPointerException if it is null.
     */
    fun postApiData(query: Map<String, Any>, apiUrl: String?): LiveData<String> {
        val data = HashMap<String, Any>()

        data["occasion"] = occasion!!
        if (occasion!!.contains("birthday", true)) {
            data["relation"] = relation!!
        }
        data["date"] = chooseDate!!
        data["name"] = name!!
        data["customer_email"] = SharedPref.getInstance().loginUserData.email
        return apiRepository.postApiData(data, apiUrl)
    }

    /**
     * Builds the same body as postApiData, except that the name goes under "recipient_name" and
     * customerTimestamp is added, so customerTimestamp must also be non-null.
     */
    fun postEditReminderApiData(query: Map<String, Any>, apiUrl: String?): LiveData<String> {
        val data = HashMap<String, Any>()

        data["occasion"] = occasion!!
        if (occasion!!.contains("birthday", true)) {
            data["relation"] = relation!!
        }
        data["date"] = chooseDate!!
        data["recipient_name"] = name!!
        data["customer_timestamp"] = customerTimestamp!!
        data["customer_email"] = SharedPref.getInstance().loginUserData.email
        return apiRepository.postApiData(data, apiUrl)
    }


    fun isLoading(): LiveData<Boolean> = apiRepository.isLoading()

    /**
     * Sets the instant the wheel dialog opens on next time; chooseDate and the label are left
     * unchanged until a picker confirms.
     */
    fun updateCalander(timeInMillis: Long) {
        myCalendar.timeInMillis = timeInMillis
    }

    /**
     * Built once on first access and then reused, so every DatePickerDialog given this listener
     * writes to the same myCalendar. monthOfYear is zero-based, matching Calendar.MONTH.
     */
    val dateSetListener: DatePickerDialog.OnDateSetListener by lazy {
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val chooseDateFormat = SimpleDateFormat("dd-MM", Locale.ENGLISH)

            // chooseDate takes English digits whatever the device locale, as the request needs.
            chooseDate = chooseDateFormat.format(myCalendar.time)
            timePickerDialogData.value = getReminderFormattedDate(myCalendar.time)
        }
    }

}
