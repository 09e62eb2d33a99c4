package com.gardavan.android.activity.base

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.util.AppLogger
import com.gardavan.android.util.Constants
import com.google.gson.Gson
import org.json.JSONObject
import java.io.Serializable

/** What every screen of the account section shares. */
abstract class BaseSupportFragment : Fragment() {
    val gson = Gson()
    /**
     * Starts a second in the past so the first tap (elapsedRealtime is never negative) never
     * counts as repeated.
     */
    private var lastClickTime = -1000L

    abstract fun getScreenName(): String

    /** True for a tap that comes within a second of the one before it. */
    fun isMultiClicked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Every tap resets the clock, repeats included: taps at 5000, 5600 and 6400 ms give false,
        // true, true.
        val repeated = now - lastClickTime < 1000
        lastClickTime = now
        return repeated
    }

    fun avoidMultiClick(): Boolean = isMultiClicked()

    /**
     * A null liveData drops the event; data defaults to an empty string.
     */
    fun sendCommonEvent(liveData: CommonLiveData?, type: Constants.LiveDataEventType, data: Any? = "") {
        val model = CommonViewModel()
        model.eventType = type
        model.data = data
        liveData?.selectItem(model)
    }

    /** Analytics is outside this code: the event is logged. */
    fun setMixPanelEvent(eventName: String?, properties: JSONObject?) {
        AppLogger.log("${getScreenName()}: $eventName $properties")
    }

    /**
     * A missing key throws NullPointerException; a value of another type throws
     * ClassCastException.
     */
    fun <T : Serializable> getSerializable(bundle: Bundle, key: String, clazz: Class<T>): T =
        clazz.cast(bundle.getSerializable(key))!!
}
