package com.gardavan.android.loginWidget

/** Click handler that a screen may hand to its view model. */
interface OnClickListener
