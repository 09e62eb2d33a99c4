/*
 * Declares generic calls that take the full relative URL per call through @Url, with query maps,
 * JSON bodies and header maps as given. These calls answer a raw ResponseBody for the caller to
 * parse. Only the home page call has a fixed path and a Gson-typed result.
 */
package com.gardavan.android.network.apicalls;

import com.gardavan.android.model.newmodel.HomePage;
import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The shop's REST calls, each on a URL relative to the base URL. */
public interface ApiInterface {
    @GET
    Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> query);

    @POST
    Call<ResponseBody> post(@Url String url, @Body JsonElement body);

    @PUT
    Call<ResponseBody> put(@Url String url, @QueryMap Map<String, String> query, @Body JsonElement body);

    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> delete(@Url String url, @QueryMap Map<String, String> query, @Body JsonElement body);

    @HTTP(method = "DELETE")
    Call<ResponseBody> delete(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);

    @GET("homepage")
    Call<HomePage> getHomePageData();
}
