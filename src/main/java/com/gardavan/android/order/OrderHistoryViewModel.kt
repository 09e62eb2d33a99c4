/*
 * Gives the order screens access to the network layer: GET requests with the repository flag set
 * to true, POST requests, and the repository's loading state, each returned as LiveData. It also
 * handles clicks from data-bound views by navigating.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import com.gardavan.android.R
import com.gardavan.android.loginWidget.OnClickListener
import com.gardavan.android.network.ApiRepository

class OrderHistoryViewModel (application: Application) : AndroidViewModel(application) {
    private val apiRepository: ApiRepository = ApiRepository(application)
    var onClickListener: OnClickListener? = null
    fun getResponse(url: String?, query: Map<String, Any>): LiveData<String> {
        return apiRepository.getApiLiveData(url, query, true)
    }
    fun postData(body: Map<String, Any?>, url: String?) : LiveData<String> {
        return apiRepository.postApiData(body, url)
    }
    /**
     * The getter asks the repository each time the property is read.
     */
    val isLoading: LiveData<Boolean>
        get() = apiRepository.isLoading()

    // This will handle click event of a button
    @SuppressLint("NonConstantResourceId")
    fun onClicked(view : View) {
        // Only tvBackToOrder is handled, returning to the order history destination; clicks from
        // other views do nothing.
        when(view.id) {
            R.id.tvBackToOrder -> {
                Navigation.findNavController(view).navigate(R.id.fragmentOrderHistory)
            }
        }
    }
}
