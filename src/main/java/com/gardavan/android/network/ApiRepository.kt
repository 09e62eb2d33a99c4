package com.gardavan.android.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardavan.android.model.LoaderModel
import com.gardavan.android.network.apicalls.ApiInterface
import com.gardavan.android.util.AppLogger
import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the app's requests and hands each response's text to the LiveData that the call returns
 * (an error response's text too; null when the server can't be reached). [isLoading] follows the
 * requests in flight; [isLoadingModel] tells when each request, named by its URL, starts and ends.
 * The type parameters let a caller hold the result as LiveData<String> or LiveData<String?>.
 */
class ApiRepository(context: Context) {
    /**
     * One Retrofit service per repository; every call below goes through its generic get, post,
     * put and delete.
     */
    private val api: ApiInterface = RetrofitClient.getClient(context).create(ApiInterface::class.java)
    private val loading = MutableLiveData<Boolean>()
    private val loadingModel = MutableLiveData<LoaderModel>()
    /**
     * Requests in flight, changed only inside the synchronized setLoading. E.g. two started and
     * one finished leaves 1, so isLoading stays true.
     */
    private var inFlight = 0
    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * T is Boolean or Boolean?, both erased at runtime, so the cast cannot fail.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Boolean?> isLoading(): LiveData<T> = loading as LiveData<T>

    fun isLoadingModel(): LiveData<LoaderModel> = loadingModel

    fun <T : String?> getApiLiveData(url: String?, query: Map<out String?, Any?>, isRawResponse: Boolean = true): LiveData<T> =
        send(api.get(url.orEmpty(), strings(query)), url)

    fun <T : String?> postApiLiveData(body: JsonElement, url: String?): LiveData<T> = send(api.post(url.orEmpty(), body), url)

    fun <T : String?> postApiData(body: Map<out String?, Any?>, url: String?): LiveData<T> =
        send(api.post(url.orEmpty(), Gson().toJsonTree(body)), url)

    fun <T : String?> putApiLiveData(query: Map<out String?, Any?>, body: JsonElement, url: String?): LiveData<T> =
        send(api.put(url.orEmpty(), strings(query), body), url)

    fun <T : String?> deleteApiLiveData(query: Map<out String?, Any?>, body: JsonElement, url: String?): LiveData<T> =
        send(api.delete(url.orEmpty(), strings(query), body), url)

    fun <T : String?> deleteApiLiveData(headers: Map<out String?, Any?>, query: Map<out String?, Any?>, url: String?): LiveData<T> =
        send(api.delete(url.orEmpty(), strings(headers), strings(query)), url)

    /**
     * Drops entries with a null key or value and stringifies the rest, e.g. {page=2, q=null}
     * becomes {page="2"}.
     */
    private fun strings(map: Map<out String?, Any?>): Map<String, String> =
        map.filter { it.key != null && it.value != null }.map { it.key.toString() to it.value.toString() }.toMap()

    @Synchronized
    private fun setLoading(delta: Int, url: String) {
        inFlight += delta
        val busy = inFlight > 0
        // Posted one by one (not postValue, which keeps only the last), so no start or end is lost.
        mainThread.post {
            loading.value = busy
            loadingModel.value = LoaderModel(delta > 0, url)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : String?> send(call: Call<ResponseBody>, url: String?): LiveData<T> {
        val result = MutableLiveData<String?>()
        // Counted before enqueue, so the start is always posted before its end.
        setLoading(1, url.orEmpty())
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // An error response's text is passed on like a success, so callers tell them apart
                // by content. Only a failed call gives null.
                result.postValue((response.body() ?: response.errorBody())?.string())
                setLoading(-1, url.orEmpty())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLogger.e("ApiRepository", t.message)
                result.postValue(null)
                setLoading(-1, url.orEmpty())
            }
        })
        // The value is a String or null, which every T allowed here accepts, so the unchecked cast
        // holds.
        return result as LiveData<T>
    }
}
