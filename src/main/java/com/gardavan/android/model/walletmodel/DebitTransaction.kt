/*
 * Has CreditTransaction's fields except transactionCategory; only the description is non-null.
 */
package com.gardavan.android.model.walletmodel

data class DebitTransaction(
    val transactionTimeStamp: Long? = null,
    val transactionDescription: String = "",
    val amount: String? = null,
    val cashbackExpiryDate: Long? = null
)
