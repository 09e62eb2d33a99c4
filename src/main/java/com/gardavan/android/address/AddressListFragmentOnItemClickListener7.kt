/*
 * Sends list item clicks to static handlers on AddressListFragment or MobileVerificationFragment,
 * chosen by type. Type 0 casts fragment and target to AddressListFragment and
 * LayoutAddAddressBinding for a country pick. Any other type casts them to
 * MobileVerificationFragment and PopupWindow. The constructor does not check the pairing, so a
 * mismatched fragment, target and type throws ClassCastException on the first click.
 */
package com.gardavan.android.address

import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.databinding.LayoutAddAddressBinding
import com.gardavan.android.loginWidget.ui.MobileVerificationFragment

// Shared item-click dispatcher for the address form and the mobile verification popup
class AddressListFragmentOnItemClickListener7 : AdapterView.OnItemClickListener {
    val type: Int
    /**
     * Typed as Any? so one class can carry either a form binding or a popup.
     */
    val target: Any?
    val fragment: BaseSupportFragment

    constructor(fragment: BaseSupportFragment, target: Any?, type: Int) {
        this.type = type
        this.fragment = fragment
        this.target = target
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> AddressListFragment.onCountryItemClick(this.fragment as AddressListFragment, this.target as LayoutAddAddressBinding, parent, view, position, id)
            else -> MobileVerificationFragment.handleItemClick(this.fragment as MobileVerificationFragment, this.target as PopupWindow, parent, view, position, id)
        }
    }
}
