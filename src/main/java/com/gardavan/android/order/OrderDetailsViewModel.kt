/*
 * Gives order screens access to network data by forwarding requests and loading state from an
 * ApiRepository, which init builds from the Application. Both are returned as LiveData so
 * observers get updates while they are active.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.gardavan.android.loginWidget.OnClickListener
import com.gardavan.android.network.ApiRepository

class OrderDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private var apiRepository: ApiRepository

    var onClickListener: OnClickListener? = null

    init {
        apiRepository = ApiRepository(application)
    }


    /**
     * Returns the repository's LiveData of the String response for this url and query map.
     */
    fun getResponse(url: String?, query: MutableMap<String, Any>): LiveData<String> {
        return this.apiRepository.getApiLiveData(url, query, true)
    }

    fun isLoading(): LiveData<Boolean> {
        return apiRepository.isLoading()
    }

    @SuppressLint("NonConstantResourceId")
    fun onClicked(view: View) {
        when (view.id) {
            else -> {}
        }
    }

}
