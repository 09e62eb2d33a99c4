/*
 * Loads home page data for a caller through a Callback. getData starts an asynchronous Retrofit
 * request, then parses a bundled JSON asset in the same call and passes it to onSuccess at once.
 * The network result arrives later on Retrofit's callback: a 200 response is written to
 * SharedPref, and any other status or a transport failure goes to onError. A caller can therefore
 * see onSuccess followed by onError. The callback is set only by the two-argument constructor.
 */
package com.gardavan.android.network.newnetwork;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.gardavan.android.model.newmodel.HomePage;
import com.gardavan.android.network.RetrofitClient;
import com.gardavan.android.network.apicalls.ApiInterface;
import com.gardavan.android.util.AppLogger;
import com.gardavan.android.util.AppUtils;
import com.gardavan.android.util.SharedPref;

import retrofit2.Call;
import retrofit2.Response;

public class HomePageApiRepository {

    private ApiInterface callInterface;
    private Callback callback;


    public HomePageApiRepository() {

    }

    public HomePageApiRepository(Callback callback, Context context) {
        AppLogger.log("HomePageApiRepository called");
        this.callback = callback;
    }

    public void getData(Context context) {
        // With no client available, the method returns before the asset is read, so the caller
        // gets neither onSuccess nor onError.
        if (RetrofitClient.getClient(context) == null) {
            return;
        }

        callInterface = RetrofitClient.getClient(context).create(ApiInterface.class);
        Call<HomePage> callResponse = callInterface.getHomePageData();

        callResponse.enqueue(new retrofit2.Callback<HomePage>() {
            @Override
            public void onResponse(@NonNull Call<HomePage> call, @NonNull Response<HomePage> response) {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to onError.
                if (response.code() == 200) {

                    // Caching depends on a callback being set, so an instance built with the
                    // no-arg constructor never stores the response.
                    if (callback!=null){
                        SharedPref.getInstance().setHomePageData(response.body());
                    }
                } else {
                    if (callback!=null) {
                        callback.onError("Something Went Wrong!!");
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<HomePage> call, @NonNull Throwable t) {
                if (callback!=null){

                    callback.onError("Something Went Wrong!!"+t.getMessage());
                }
            }
        });

        // The page is delivered from the bundled asset; the network response is only cached
        Gson gson = new Gson();
       HomePage homePage = gson.fromJson( AppUtils.LoadAssetsData(context,"home_data.json"), HomePage.class);

        if (callback != null) {
            callback.onSuccess(homePage);
        }


    }

    public interface Callback {
        void onSuccess(HomePage data);
        void onError(String message);
    }

}
