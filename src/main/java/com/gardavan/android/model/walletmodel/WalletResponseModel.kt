/*
 * Top-level wallet response; data may be null, while its three lists default to empty rather than
 * null.
 */
package com.gardavan.android.model.walletmodel

data class WalletResponseModel(val data: WalletData? = null)

data class WalletData(
    val walletBalance: String? = null,
    val creditTransaction: ArrayList<CreditTransaction> = ArrayList(),
    val debitTransaction: ArrayList<DebitTransaction> = ArrayList(),
    val walletOption: ArrayList<Int> = ArrayList()
)
