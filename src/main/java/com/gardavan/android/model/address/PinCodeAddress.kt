package com.gardavan.android.model.address

/** City and state that a country id and pincode give; both null when the pincode is unknown. */
class PinCodeAddress {
    /**
     * Both start null, the same state an unknown pincode gives.
     */
    var city: String? = null
    var state: String? = null
}
