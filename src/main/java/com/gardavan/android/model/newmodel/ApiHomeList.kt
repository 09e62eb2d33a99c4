package com.gardavan.android.model.newmodel

/** One entry of a home page section: a collection cell or a reel. */
data class ApiHomeList(
    val title: String? = null,
    val imageURL: String? = null,
    val videoUrl: String? = null,
    val redirectUrl: String? = null,
    val buttonName: String? = null
)
