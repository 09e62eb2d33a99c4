/*
 * Logs each what3words API error's key and message through AppLogger and does nothing else with
 * it.
 */
package com.gardavan.android.address

import androidx.core.util.Consumer
import com.gardavan.android.util.AppLogger
import com.what3words.javawrapper.response.APIResponse

internal object AddressListFragmentWhats3words : Consumer<APIResponse.What3WordsError> {
    override fun accept(error: APIResponse.What3WordsError) {
        AppLogger.log("Error  " + error.key + "   " + error.message)
    }
}
