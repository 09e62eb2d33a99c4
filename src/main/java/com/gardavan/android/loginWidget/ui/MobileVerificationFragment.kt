package com.gardavan.android.loginWidget.ui

import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import com.gardavan.android.activity.base.BaseSupportFragment

/**
 * The login's mobile verification screen lies outside this code; only the handler that
 * AddressListFragmentOnItemClickListener7 calls is here.
 */
class MobileVerificationFragment : BaseSupportFragment() {
    override fun getScreenName(): String = "MobileVerificationFragment"

    companion object {
        /** A pick in the verification popup's list closes the popup. */
        fun handleItemClick(
            fragment: MobileVerificationFragment, window: PopupWindow,
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            // Dismisses whatever was picked; the fragment, view, position and id are not read
            // here.
            window.dismiss()
        }
    }
}
