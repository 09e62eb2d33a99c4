package com.gardavan.android.address

import android.view.View

/**
 * Routes a click to one fragment handler chosen by type: 0 adds an address, 1 toggles select all,
 * 2 asks to delete the selection, anything else closes the address form.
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
            0 -> AddressListFragment.onAddAddressClick(fragment, view)
            1 -> AddressListFragment.onSelectAllClick(fragment, view)
            2 -> AddressListFragment.onDeleteAllClick(fragment, view)
            else -> AddressListFragment.onDismissFormClick(fragment, view)
        }
    }
}
