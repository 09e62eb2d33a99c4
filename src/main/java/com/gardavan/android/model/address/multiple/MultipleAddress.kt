package com.gardavan.android.model.address.multiple

import com.gardavan.android.model.address.AddressItem

/** Answer of search/bulkorders: one page of tagged addresses, the match count and the tag names. */
class MultipleAddress {
    var status: String? = null
    var multipleAddressData: MultipleAddressData? = null

    class MultipleAddressData {
        /**
         * totalCount counts every match, so it can exceed the size of this page's addressItemList.
         */
        var totalCount: Int? = null
        var addressItemList: ArrayList<AddressItem>? = null
        var addressTags: ArrayList<String?>? = null
    }
}
