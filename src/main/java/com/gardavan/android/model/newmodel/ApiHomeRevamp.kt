package com.gardavan.android.model.newmodel

/** A home page section with its entries. */
data class ApiHomeRevamp(
    val title: String? = null,
    val subTitle: String? = null,
    val list: List<ApiHomeList>? = null
)
