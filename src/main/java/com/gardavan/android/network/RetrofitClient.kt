/*
 * Builds a Retrofit client once and keeps it for later calls, so a later call's context changes
 * nothing. The client uses the base URL resource, an OkHttp cookie jar backed by
 * WebViewCookieHandler, and Gson conversion. The media helpers join a path onto the image base URL
 * resource under a fixed folder.
 */
package com.gardavan.android.network

import android.content.Context
import com.gardavan.android.IGPApplication
import com.gardavan.android.R
import com.gardavan.android.util.WebViewCookieHandler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the one Retrofit client on the base URL setting, and the URLs of images and videos. */
object RetrofitClient {
    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun getClient(context: Context): Retrofit = retrofit ?: Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .client(OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .also { retrofit = it }

    /**
     * A null path counts as empty and a leading slash is dropped, so "/a.jpg" in folder "product"
     * gives the image base URL followed by "product/a.jpg".
     */
    private fun mediaUrl(folder: String, path: String?): String =
        IGPApplication.mContext.getString(R.string.image_base_url) + folder + "/" + path.orEmpty().trimStart('/')

    @JvmStatic
    fun getImageUrlNew(path: String?): String = mediaUrl("new", path)

    @JvmStatic
    fun getImageUrlProduct(path: String?): String = mediaUrl("product", path)

    @JvmStatic
    fun getVideThumbnail(path: String?): String = mediaUrl("video", path)
}
