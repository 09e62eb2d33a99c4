package com.gardavan.android.model

/** Whether a request is in flight, and which: [requesType] is the request's URL. */
data class LoaderModel(val isLoading: Boolean, val requesType: String? = null)
