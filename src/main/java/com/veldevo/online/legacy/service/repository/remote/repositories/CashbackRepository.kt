/*
 * Fetches cashback lists, details and carousel data, and confirms card attachment, using the base
 * class's request helper, gson, api paths and token. Each method sends one request, and only when
 * its status is NetworkStatus.SUCCESS does it read the okhttp Response body and parse its "data"
 * JSON entry into a model. Any other status returns the ResponseData from request unchanged.
 * Confirming a card attachment also appends the parsed account to userData's accountsData, which
 * the base class holds.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import android.content.Context


import com.veldevo.online.common.AccountsData
import com.veldevo.online.legacy.service.model.CashbackDetail
import com.veldevo.online.legacy.service.model.CashbackList
import com.veldevo.online.legacy.service.model.CashbackRequestData
import com.veldevo.online.legacy.service.model.CashbacksMainMenuData
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.Pagination
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.BaseFunctions

import okhttp3.Response

import org.json.JSONObject

class CashbackRepository(context: Context) : MainRepository(context) {

    /**
     * Creates the builder for every JSON request body these methods send.
     */
    private var requestBodyBuilder: RequestBodyBuilder? = RequestBodyBuilder()

    fun requestCardAttachConfirm(job_id: String, code: String): ResponseData<Any> {
        // The confirmation code is not placed in the body as typed; the body carries a hash of the
        // session token, this device's UUID and the code.
        val hash: String = BaseFunctions.getHash(token, DeviceData.getUUID(context!!), code)
        val body = requestBodyBuilder!!.getReqCardAttachConfirm(job_id, hash)
        val data = request(RequestMethod.POST, api.cardAttachConfirm, body)
        if (data.status == NetworkStatus.SUCCESS) {
            val body = (data.data as Response).body!!
            // Reads the "data" entry of the response JSON through Gson
            val jsonData = gson.fromJson(JSONObject(body.string()).getString("data"), AccountsData::class.java) as AccountsData
            // Adds the new account to the in-memory user data without checking for an existing
            // entry.
            userData!!.accountsData!!.add(jsonData)
            return ResponseData.success(jsonData)
        }
        return data
    }

    fun requestCashback(page: Int? = 1, data: CashbackRequestData = CashbackRequestData()): ResponseData<Any> {
        // The page number goes straight into the query string, so page 3 requests the list URL
        // followed by ?page=3.
        var result = request(RequestMethod.POST, "${api.cashbackList}?page=$page", requestBodyBuilder!!.getReqCashbackList(data))
        if (result.status == NetworkStatus.SUCCESS) {

            // The body is read into a string once, because an okhttp response body can only be
            // consumed a single time.
            val bodyStr = (result.data as Response).body!!.string()
            val jsonObject = JSONObject(bodyStr)

            val cashbackList = gson.fromJson(jsonObject.getString("data"), CashbackList::class.java) as CashbackList

            if (jsonObject.has("meta")) {
                val meta = jsonObject.getJSONObject("meta")
                cashbackList.cashback_icons_url_host = meta.getString("cashback_icons_url_host")
            }

            // Pagination is optional; when the key is missing, the list keeps whatever pagination
            // Gson produced from "data".
            if (jsonObject.has("pagination"))
                cashbackList.pagination = gson.fromJson(jsonObject.getString("pagination"), Pagination::class.java) as Pagination
            result = ResponseData.success(cashbackList)

        }
        return result
    }

    fun requestCashbackDetail(id: String): ResponseData<Any> {
        // The id is appended directly to the detail path, so id 42 requests that path ending in
        // 42.
        var data = request(RequestMethod.GET, "${api.cashbackDetail}$id", null)
        if (data.status == NetworkStatus.SUCCESS) {
            val bodyString = (data.data as Response).body!!.string()
            val jsonObject = JSONObject(bodyString)
            val cashbackDetail = gson.fromJson(jsonObject.getString("data"), CashbackDetail::class.java) as CashbackDetail
            if (jsonObject.has("meta")) {
                val meta = jsonObject.getJSONObject("meta")
                cashbackDetail.cashback_icons_url_host = meta.getString("cashback_icons_url_host")
            }
            data = ResponseData.success(cashbackDetail)
        }
        return data
    }

    fun requestCashbackCarousel(): ResponseData<Any> {
        val data = request(RequestMethod.GET, api.cashackCarousel, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val jsonObject = JSONObject(response.body!!.string())
            // Only the parsing is guarded: a parse failure returns an error response with both
            // codes set to 10 and an empty message.
            return try {
                val mainMenuData: CashbacksMainMenuData = gson.fromJson(jsonObject.getString("data"), CashbacksMainMenuData::class.java)
                if (jsonObject.has("meta"))
                    // Only adds meta when the response has that key; a missing key leaves mainMenuData.meta
                    // as Gson built it from "data".
                    mainMenuData.meta = gson.fromJson(jsonObject.getString("meta"), CashbacksMainMenuData.Meta::class.java)
                ResponseData.success(mainMenuData)
            } catch (e: Exception) {
                e.printStackTrace()
                ResponseData.error(response, 10, 10, "")
            }
        }
        return data
    }
}
