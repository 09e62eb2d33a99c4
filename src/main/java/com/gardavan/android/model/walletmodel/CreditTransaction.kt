/*
 * A credit entry: every field is nullable except the description, which defaults to empty.
 */
package com.gardavan.android.model.walletmodel

data class CreditTransaction(
    val transactionTimeStamp: Long? = null,
    val transactionDescription: String = "",
    val amount: String? = null,
    val cashbackExpiryDate: Long? = null,
    val transactionCategory: String? = null
)
