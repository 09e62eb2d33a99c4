package com.gardavan.android.model.address.single

import com.gardavan.android.model.address.AddressItem

/** Answer of getSingleAddressList and of the add, update and delete calls. */
class SingleAddressModel {
    var status: String? = null
    var addressData: AddressData? = null

    class AddressData {
        var addressAddr: AddressAddr? = null
    }

    class AddressAddr {
        /**
         * Reached as addressData.addressAddr.addressShip, and any link in that chain may be null.
         */
        var addressShip: ArrayList<AddressItem>? = null
    }
}
