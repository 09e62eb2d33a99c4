package com.gardavan.android.address

import android.view.View
import android.widget.PopupWindow

/**
 * Type 0 runs onMaleTitleClick with the popup; any other value runs onFemaleTitleClick; both close
 * the title popup.
 */
class AddressListFragmentOnClickListener5 : View.OnClickListener {
    val type: Int
    val window: PopupWindow

    constructor(window: PopupWindow, type: Int) {
        this.type = type
        this.window = window
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> AddressListFragment.onMaleTitleClick(window, view)
            else -> AddressListFragment.onFemaleTitleClick(window, view)
        }
    }
}
