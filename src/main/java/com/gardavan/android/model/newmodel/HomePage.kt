package com.gardavan.android.model.newmodel

/** The home page: its sections in display order. */
data class HomePage(val data: List<ApiHomeRevamp>? = null)
