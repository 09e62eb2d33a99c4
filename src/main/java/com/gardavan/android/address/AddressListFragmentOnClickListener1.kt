/*
 * Forwards a click on the address form to a static handler on AddressListFragment, passing along
 * the fragment and the form binding it was built with. The handler is chosen once at construction
 * and does not change.
 */
package com.gardavan.android.address

import android.view.View
import com.gardavan.android.databinding.LayoutAddAddressBinding

/**
 * Which handler runs is picked by constructor overload: fragment first gives onTitleFieldClick,
 * binding first gives onSaveTagClick.
 */
class AddressListFragmentOnClickListener1 : View.OnClickListener {
    /**
     * Only 0 or 1 can be set, and 1 falls to the else branch in onClick.
     */
    val type: Int
    val fragment: AddressListFragment
    val binding: LayoutAddAddressBinding

    constructor(fragment: AddressListFragment, binding: LayoutAddAddressBinding) {
        this.type = 0
        this.fragment = fragment
        this.binding = binding
    }

    constructor(binding: LayoutAddAddressBinding, fragment: AddressListFragment) {
        this.type = 1
        this.binding = binding
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> AddressListFragment.onTitleFieldClick(fragment, binding, view)
            else -> AddressListFragment.onSaveTagClick(fragment, binding, view)
        }
    }
}
