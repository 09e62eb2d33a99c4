/*
 * Serializable user record; every field is a non-null String that starts empty.
 */
package com.gardavan.android.model

import java.io.Serializable

class UserModel : Serializable {
    var id: String = ""
    var fname: String = ""
    var lname: String = ""
    var email: String = ""
    var mobile: String = ""
}
