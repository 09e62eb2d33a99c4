/*
 * Response model with a single nullable tempoid, null when not supplied.
 */
package com.gardavan.android.model.walletmodel

data class AddWalletResponseModel(val tempoid: String? = null)
