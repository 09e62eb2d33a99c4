package com.gardavan.android.model.globalpincode.googleaddress

/** A place suggestion: the text shown and the place it stands for. */
data class GoogleData(val description: String? = null, val placeId: String? = null)
