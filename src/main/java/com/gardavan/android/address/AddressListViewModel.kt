/*
 * Holds the fields of an address form as public mutable properties and sends address requests
 * through one ApiRepository, returning each server reply as LiveData<String?>. A caller sets the
 * properties first, then calls postRequest or putRequest. These read the properties at that
 * moment, copy them into a JsonObject under the server's key names, log it and send it, and differ
 * only in HTTP verb. The other methods pass bodies, or a delete by aid, straight to the
 * repository, and isLoading exposes that repository's loader state.
 */
package com.gardavan.android.address

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.gardavan.android.loginWidget.OnClickListener
import com.gardavan.android.model.LoaderModel
import com.gardavan.android.network.ApiRepository
import com.gardavan.android.util.AppLogger

class AddressListViewModel(application: Application) : AndroidViewModel(application){

    /**
     * One repository per ViewModel; every request method here and isLoading go through this same
     * instance.
     */
    private val apiRepository = ApiRepository(application)
    var onClickListener: OnClickListener? = null
    /**
     * Sent as "aid" by postRequest and putRequest; deleteResponse ignores this field and uses its
     * own parameter.
     */
    var aid: String = ""
    var title: String = "Mr."
    var fullName: String? = null
    var lName: String? = ""
    /**
     * cid and mPrefix start with these values and are sent unchanged unless the caller overwrites
     * them.
     */
    var cid: String? = "99"
    var mPrefix: String? = "91"
    var phone: String? = null
    var alternatePhone: String? = null
    var pincode: String? = null
    var city: String? = null
    var state: String? = null
    var address1: String? = null
    var address2: String? = null
    /**
     * Gson's Number overload of addProperty sends this as a JSON number, not a string.
     */
    var addressType: Int? = 0
    var email: String? = null
    var otherTitle: String? = ""
    var tag: String? = ""
    var what3Word: String? = ""

    fun getBulkAddressResponse(body: JsonObject, urlApi: String?): LiveData<String?> {
        return apiRepository.postApiLiveData(body, urlApi)
    }

    fun getResponse(url: String?, map: Map<String, Any?>): LiveData<String?> {
        return apiRepository.getApiLiveData(url, map, true)
    }

    /**
     * The body carries only the aid, and the first argument to deleteApiLiveData is an empty map.
     */
    fun deleteResponse(aid: String?, urlApi: String?): LiveData<String?> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("aid", aid)
        return apiRepository.deleteApiLiveData(HashMap(), jsonObject, urlApi)
    }

    fun postData(body: Map<String, Any?>, urlApi: String?): LiveData<String?> {
        return apiRepository.postApiData(body, urlApi)
    }

    /**
     * Returns the repository's loader LiveData, so observers see the state of requests started by
     * any method here.
     */
    fun isLoading(): LiveData<LoaderModel> {
        return apiRepository.isLoadingModel()
    }

    @SuppressLint("NonConstantResourceId")
    fun onClicked(view: View) {
        when (view.id) {}
    }

    /**
     * Gson stores each null property as JSON null, so unset fields still appear as keys;
     * flagAddressType is always an empty string.
     */
    fun postRequest(url: String?): LiveData<String?> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("aid", aid)
        jsonObject.addProperty("title", title)
        jsonObject.addProperty("fname", fullName)
        jsonObject.addProperty("cid", cid)
        jsonObject.addProperty("mprefix", mPrefix)
        jsonObject.addProperty("pcode", pincode)
        jsonObject.addProperty("city", city)
        jsonObject.addProperty("state", state)
        jsonObject.addProperty("saddr", address1)
        jsonObject.addProperty("saddr2", address2)
        jsonObject.addProperty("mob", phone)
        jsonObject.addProperty("alternateMob", alternatePhone)
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("saddrtype", addressType)
        jsonObject.addProperty("flagAddressType", "")
        jsonObject.addProperty("whatThreeWords", what3Word)
        jsonObject.addProperty("tagName", tag)
        jsonObject.addProperty("addOtherName", otherTitle)
        jsonObject.addProperty("lname", lName)
        AppLogger.log("address_body_request" + jsonObject)
        return apiRepository.postApiLiveData(jsonObject, url)
    }

    /**
     * Uses the same keys and values as postRequest in a different order, and sends them with PUT
     * and an empty map as the first argument.
     */
    fun putRequest(url: String?): LiveData<String?> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("aid", aid)
        jsonObject.addProperty("title", title)
        jsonObject.addProperty("fname", fullName)
        jsonObject.addProperty("cid", cid)
        jsonObject.addProperty("mprefix", mPrefix)
        jsonObject.addProperty("pcode", pincode)
        jsonObject.addProperty("city", city)
        jsonObject.addProperty("state", state)
        jsonObject.addProperty("saddr", address1)
        jsonObject.addProperty("saddr2", address2)
        jsonObject.addProperty("mob", phone)
        jsonObject.addProperty("alternateMob", alternatePhone)
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("flagAddressType", "")
        jsonObject.addProperty("saddrtype", addressType)
        jsonObject.addProperty("whatThreeWords", what3Word)
        jsonObject.addProperty("addOtherName", otherTitle)
        jsonObject.addProperty("tagName", tag)
        jsonObject.addProperty("lname", lName)
        AppLogger.log("address_body_request" + jsonObject)
        return apiRepository.putApiLiveData(HashMap(), jsonObject, url)
    }
}
