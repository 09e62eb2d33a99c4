/*
 * Response holding only an optional message, null when none is given.
 */
package com.gardavan.android.model.walletmodel

data class RedeemWalletResponseModel(val message: String? = null)
