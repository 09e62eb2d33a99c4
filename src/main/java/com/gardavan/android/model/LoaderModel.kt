package com.gardavan.android.model

data class LoaderModel(val isLoading: Boolean, val tag: String? = null)
