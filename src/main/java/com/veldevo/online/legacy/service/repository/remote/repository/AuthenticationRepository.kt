/*
 * Sends the device-data and phone-number authentication requests through the request method
 * inherited from MainRepository, setting the given token on the base repository first. When the
 * status is SUCCESS, the raw okhttp Response is replaced by an object that Gson parses from the
 * "meta" field of the JSON body. Any other result is passed back unchanged. postDeviceData returns
 * the ResponseData directly. postPhoneNumber returns it inside a MutableLiveData that is already
 * filled when the method returns.
 */
package com.veldevo.online.legacy.service.repository.remote.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.authentication.AuthHello
import com.veldevo.online.legacy.service.model.authentication.AuthSendPhone
import com.veldevo.online.legacy.service.repository.remote.api.EwalletServiceAPI
import com.veldevo.online.legacy.service.repository.remote.api.RetrofitService
import com.veldevo.online.legacy.service.repository.remote.repositories.MainRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.RequestBodyBuilder

import okhttp3.Response

import org.json.JSONObject

class AuthenticationRepository(context: Context) : MainRepository(context) {

    private var requestBodyBuilder: RequestBodyBuilder? = RequestBodyBuilder()

    private var API = RetrofitService.cteateService(EwalletServiceAPI::class.java)

    fun postDeviceData(token: String, data: DeviceData): ResponseData<Any> {
        super.setToken(token)

        val requestBody = requestBodyBuilder!!.getRegAuthFirstRequestBody(data)
        // The body is built by RequestBodyBuilder and sent as a POST to the address given by
        // api.getRegAuthFirst().
        var response = super.request(RequestMethod.POST, api.getRegAuthFirst(), requestBody)

        if (response.status == NetworkStatus.SUCCESS) {
            val httpResponse = response.data as Response
            // An okhttp body can be read only once, so the text is read here and parsed from the
            // string. The !! throws if the response has no body.
            val resp: String = httpResponse.body!!.string()
            val jsonObject = JSONObject(resp)
            // getString throws JSONException when "meta" is absent. The meta value is taken as
            // JSON text and mapped to AuthHello.
            val result =
                gson.fromJson(jsonObject.getString("meta"), AuthHello::class.java)

            // Callers find AuthHello in data instead of the okhttp Response. Non-success responses
            // skip this branch and keep their original data.
            response = ResponseData.success(result)
        }

        return response
    }

    fun postPhoneNumber(phone: String, token: String): MutableLiveData<ResponseData<Any>> {
        super.setToken(token)

        // Its value is set with the value setter, which LiveData only allows on the main thread.
        // The request therefore also runs on that thread.
        val result = MutableLiveData<ResponseData<Any>>()

        val requestBody = requestBodyBuilder!!.getRegAuthSendPhone(phone)
        var response = super.request(RequestMethod.POST, api.getRegAuthSendPhone(), requestBody)

        if (response.status == NetworkStatus.SUCCESS) {
            val httpResponse = response.data as Response
            val resp: String = httpResponse.body!!.string()
            val jsonObject = JSONObject(resp)
            val resultDeserialization =
                gson.fromJson(jsonObject.getString("meta"), AuthSendPhone::class.java)

            // The parsed AuthSendPhone goes into the LiveData, and the method returns here.
            result.value = ResponseData.success(resultDeserialization)

            return result
        }

        // Failure results reach observers exactly as request returned them.
        result.value = response
        return result
    }
}
