/*
 * Keeps the application as a static context from onCreate on; reading mContext earlier throws
 * UninitializedPropertyAccessException.
 */
package com.gardavan.android

import android.app.Application
import android.content.Context

class IGPApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        mContext = this
    }

    companion object {
        @JvmStatic
        lateinit var mContext: Context
    }
}
