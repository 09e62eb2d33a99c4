package com.gardavan.android.constant

/** Keys that name the form fields in validation messages and text watchers. */
object AppCons {
    /**
     * The value, not the name, is what reaches callers: BLANK_TEXT holds "Address".
     */
    const val BLANK_TEXT = "Address"
    const val CITY_TEXT = "City"
    const val COUNTRY_TEXT = "Country"
    const val EMAIL_TEXT = "Email"
    const val FULL_NAME_TEXT = "Name"
    const val MESSAGE_TEXT = "Message"
    const val PHONE_TEXT = "Phone"
    const val PINCODE_TEXT = "Pincode"
    const val STATE_TEXT = "State"
    const val VALIDATE_EMAIL_TEXT = "ValidEmail"
}
