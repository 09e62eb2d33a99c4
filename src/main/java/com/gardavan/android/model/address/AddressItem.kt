/*
 * Holds a saved address's fields and is Serializable as a whole. fname, cid, pcode and the other
 * nullable text fields start null, while lname, addOtherName and whatThreeWords are nullable but
 * start empty, so readers must check for both.
 */
package com.gardavan.android.model.address

import java.io.Serializable

/** One saved address as the address endpoints send it. */
class AddressItem : Serializable {
    var id: String = ""
    var title: String = ""
    var fname: String? = null
    var lname: String? = ""
    var cid: String? = null
    var mprefix: String? = null
    var pcode: String? = null
    var city: String? = null
    var state: String? = null
    var saddr: String? = null
    var saddr2: String? = null
    var mob: String? = null
    var alternateMob: String = ""
    var email: String = ""
    var saddrtype: Int = 0
    var addOtherName: String? = ""
    var tagName: String = ""
    var whatThreeWords: String? = ""
}
