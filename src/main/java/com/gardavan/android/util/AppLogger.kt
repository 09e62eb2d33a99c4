/*
 * Writes debug and error lines to Logcat under a fixed tag, unless an error call names its own
 * tag. A null message is logged as the text "null".
 */
package com.gardavan.android.util

import android.util.Log

object AppLogger {
    private const val TAG = "Gardavan"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag ?: TAG, message.toString())
    }
}
