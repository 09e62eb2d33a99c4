package com.gardavan.android.address

import android.view.View

/**
 * Routes a click to one fragment handler chosen by type: 0 to C, 1 to D, 2 to E, anything else to
 * F.
 */
class AddressListFragmentOnClickListener2 : View.OnClickListener {
    val type: Int
    val fragment: AddressListFragment

    constructor(fragment: AddressListFragment, type: Int) {
        this.type = type
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> AddressListFragment.handleClickC(fragment, view)
            1 -> AddressListFragment.handleClickD(fragment, view)
            2 -> AddressListFragment.handleClickE(fragment, view)
            else -> AddressListFragment.handleClickF(fragment, view)
        }
    }
}
