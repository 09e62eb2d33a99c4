/*
 * Holds the wallet screen's form values and turns them into network calls through one
 * ApiRepository. getResponse performs query-based calls and isLoading exposes the repository's
 * loading flag. The two post methods build JSON bodies from the current walletAmount, redeemCode
 * and pin, so callers must set those fields before posting. Each call returns LiveData that the
 * screen observes for the raw string response.
 */
package com.gardavan.android.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.gardavan.android.loginWidget.OnClickListener
import com.gardavan.android.network.ApiRepository
import com.gardavan.android.util.AppLogger

class WalletViewModel(application: Application) : AndroidViewModel(application) {
    public var onClickListener: OnClickListener? = null

    /**
     * Created once per view model, so both loading state and requests go through the same
     * repository instance.
     */
    private var apiRepository: ApiRepository = ApiRepository(application)

    var walletAmount: String? = null
    var redeemCode: String? = null
    var pin: String? = null

    fun getResponse(subUrl: String?, query: Map<String?, Any?>): LiveData<String> {
        return apiRepository.getApiLiveData(subUrl, query, true)
    }

    fun isLoading(): LiveData<Boolean> {
        return apiRepository.isLoading()
    }

    fun postRequestAddWallet(subUrl: String?): LiveData<String> {
        val bodyRequest = JsonObject().apply {
            // Reads walletAmount at call time; if it is still null, Gson writes a JSON null for
            // the key.
            addProperty("addedMoneyAmt", walletAmount)
        }
        AppLogger.log("body_request" + bodyRequest)
        return apiRepository.postApiLiveData(bodyRequest, subUrl)
    }

    fun postRequestRedeemWallet(subUrl: String?): LiveData<String> {
        val bodyRequest = JsonObject().apply {
            // Both voucher fields are sent together, and any that was never set becomes a JSON
            // null.
            addProperty("voucherInput", redeemCode)
            addProperty("voucherPin", pin)
        }
        return apiRepository.postApiLiveData(bodyRequest, subUrl)
    }

}
