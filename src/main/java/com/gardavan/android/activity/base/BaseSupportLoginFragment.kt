package com.gardavan.android.activity.base

import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.util.Constants

/** Base of the screens that a guest reaches through the login; events go to the host activity. */
abstract class BaseSupportLoginFragment : BaseSupportFragment() {
    /**
     * Same as sendCommonEvent, but data must always be passed.
     */
    fun setDashboardEvent(liveData: CommonLiveData?, type: Constants.LiveDataEventType, data: Any?) {
        sendCommonEvent(liveData, type, data)
    }
}
