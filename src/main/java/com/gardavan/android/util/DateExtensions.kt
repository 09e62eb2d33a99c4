/*
 * Formats epoch milliseconds in the default time zone as day, short English month and year. The
 * second form adds a 12-hour time with AM or PM.
 */
package com.gardavan.android.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.convertLongToDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(this))

fun Long.convertLongToDateAndTime(): String =
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(Date(this))
