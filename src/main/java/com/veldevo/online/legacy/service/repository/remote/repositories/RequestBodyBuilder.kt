/*
 * Builds the OkHttp request bodies for the app's remote calls. Most methods put their arguments
 * into a HashMap, serialize it with one shared Gson instance and tag the text with the JSON media
 * type. A few write the JSON by string templates, send url-encoded forms, or build multipart forms
 * that carry files. No method keeps state between calls beyond the gson and JSON fields, so calls
 * may come in any order. Several methods leave out a key when its value is null or empty rather
 * than sending a blank.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.history.main.model.HistoryRequestData
import com.veldevo.online.legacy.service.model.CashbackRequestData
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.PersonalizationData
import com.veldevo.online.legacy.service.model.enums.Change
import com.google.gson.GsonBuilder

import kotlin.Pair

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

import okhttp3.RequestBody.Companion.toRequestBody

class RequestBodyBuilder {

    /**
     * One Gson with default settings serves every JSON method, so keys come out in HashMap
     * iteration order, not insertion order.
     */
    private val gson = GsonBuilder().create()

    /**
     * Sends form-url-encoded fields, and FormBody percent-encodes both names and values. Another
     * method has the same name but takes a single hash_code and returns JSON, and the call picks
     * between them by argument count.
     */
    fun getReqPostSettingsEmailConfirm(id: String, name: String): RequestBody {
        return FormBody.Builder().apply {
            add("id", id)
            add("name", name)
        }.build()
    }

    fun getReqChangePin(old_hash_code: String, new_code: String): RequestBody {
        val map = HashMap<String, Any>()
        map["old_hash_code"] = old_hash_code
        map["new_code"] = new_code
        return gson.toJson(map).toRequestBody(JSON)
    }

    /**
     * The body's shape depends on the runtime type of data. A list becomes indexed profile fields
     * and a Pair becomes one file part. An empty list or any other type adds no part, and
     * MultipartBody.Builder.build() then throws IllegalStateException.
     */
    fun getIdentificationFormData(data: Any): RequestBody {
        return MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)

            if (data is ArrayList<*>) {
                // The cast is unchecked because generics are erased, so a wrong element type fails
                // only as the loop reads it. For example, two params give profile[0][key],
                // profile[0][value], profile[1][key] and profile[1][value].
                for ((i, it) in (data as ArrayList<TransactionData.Params>).withIndex()) {
                    addFormDataPart("profile[$i][key]", it.key.toString())
                    addFormDataPart("profile[$i][value]", it.value.toString())
                }
            } else if (data is Pair<*, *>) {
                // first is the form field name, second is the file path
                val it = data as Pair<String, String>
                // The file is not checked here; asRequestBody reads it only when the body is
                // written, so a missing path fails at send time.
                val file = File(it.second)
                // The part's filename is the last path segment, so "/a/b/doc.jpg" sends "doc.jpg".
                // It is always labelled image/jpg whatever the file holds.
                addFormDataPart(it.first, file.name, file.asRequestBody("image/jpg".toMediaTypeOrNull()))
            }
        }.build()
    }

    fun getRegAuthFirstRequestBody(data: DeviceData): RequestBody {
        val deviceObject = HashMap<String, Any?>()
        deviceObject["id"] = data.id
        deviceObject["name"] = data.name
        deviceObject["model"] = data.model
        deviceObject["type"] = data.type
        deviceObject["appVersion"] = data.appVersion
        deviceObject["appMenuVersion"] = data.appMenuVersion
        deviceObject["platform"] = data.platform
        deviceObject["os"] = data.osVersion
        deviceObject["isRooted"] = data.isRooted()
        deviceObject["isEmulator"] = data.isEmulator()
        // By default Gson drops null map values, so a device property that is null leaves its key
        // out.
        val device = gson.toJson(deviceObject)
        // Gson's output is a complete JSON object, so wrapping it by template gives valid nesting,
        // like {"device":{"id":"7",...}}.
        return "{\"device\":$device}".toRequestBody(JSON)
    }

    fun getRegAuthSendPhone(phone: String): RequestBody {
        // gson.toJson quotes and escapes the string, so "123" becomes {"msisdn":"123"}.
        return "{\"msisdn\":${gson.toJson(phone)}}".toRequestBody(JSON)
    }

    fun getReqAuthSendVerCode(hash_code: String): RequestBody {
        // Unlike the msisdn and email bodies, the value goes between literal quotes without
        // escaping. It must hold no quote or backslash, or the JSON breaks. The template bodies
        // below that use hash_code, code or order_id share this rule.
        return "{\"hash_code\":\"$hash_code\"}".toRequestBody(JSON)
    }

    fun getReqAuthSendPinCode(code: String): RequestBody {
        return "{\"code\":\"$code\"}".toRequestBody(JSON)
    }

    fun getReqAuthAuthPinCode(hash_code: String): RequestBody {
        return "{\"hash_code\":\"$hash_code\"}".toRequestBody(JSON)
    }

    fun getReqTransactionConfirm(smsCodeHash: String, transaction_id: String): RequestBody {
        val map = HashMap<String, Any>()
        map["hash_code"] = smsCodeHash
        map["transaction_id"] = transaction_id
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqIdentificationOrderConfirm(
            smsCodeHash: String,
            identificationOrderId: String
    ): RequestBody {
        val map = HashMap<String, Any>()
        map["hash_code"] = smsCodeHash
        map["identification_order_id"] = identificationOrderId
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqFirebasepushToken(token: String): RequestBody {
        val map = HashMap<String, Any>()
        map["token"] = token
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqPostserviceBalance(service_id: String, number: String): RequestBody {
        val map = HashMap<String, Any>()
        map["number"] = number
        map["service_id"] = service_id
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqPostSettingsEmail(email: String): RequestBody {
        return "{\"email\":${gson.toJson(email)}}".toRequestBody(JSON)
    }

    fun getReqPostSettingsEmailConfirm(hash_code: String): RequestBody {
        return "{\"hash_code\":\"$hash_code\"}".toRequestBody(JSON)
    }

    fun getReqPostSettingsSetStatus(code: String, is_active: Boolean): RequestBody {
        val map = HashMap<String, Any>()
        map["code"] = code
        map["is_active"] = is_active
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqFavoriteUpdate(favorite_id: String, name: String, amount: String): RequestBody {
        val map = HashMap<String, Any>()
        map["favorite_id"] = favorite_id
        map["name"] = name

        // An empty amount leaves the key out, so the server gets no amount field rather than "".
        if (amount.isNotEmpty()) {
            map["amount"] = amount
        }
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCreditOrder(account_id: String, type: String): RequestBody {
        val map = HashMap<String, Any>()
        map["account_id"] = account_id
        map["type"] = type
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqDebitCredit(type: String, sync: Boolean): RequestBody {
        val map = HashMap<String, Any>()
        map["type"] = type
        // Boolean map values serialize as JSON true or false, not as strings.
        map["sync"] = sync
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqDeposit(hash: String, order_id: String): RequestBody {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id
        map["hash"] = hash
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqDepositSendCode(order_id: String): RequestBody {
        return "{\"order_id\":\"$order_id\"}".toRequestBody(JSON)
    }

    fun getReqCardAttach(
            account_type_id: String,
            pan: String,
            date_exp: String,
            card_holder_name: String? = null,
            cvv: String? = null
    ): RequestBody {
        val map = HashMap<String, Any>()
        map["account_type_id"] = account_type_id
        map["pan"] = pan
        map["date_exp"] = date_exp
        // Optional fields are added only when non-null; an empty string is still sent.
        card_holder_name?.let { map["card_holder_name"] = it }
        cvv?.let { map["cvv"] = it }
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCardAttachRetry(pan: String): RequestBody {
        val map = HashMap<String, Any>()
        // The single argument is sent under the job_id key.
        map["job_id"] = pan
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCardInfo(account_id: String): RequestBody {
        val map = HashMap<String, Any>()
        map["account_id"] = account_id
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCardJobsCheck(jobs_id: ArrayList<String>): RequestBody {
        // The list becomes a JSON array, so ["a","b"] gives {"ids":["a","b"]} and an empty list
        // gives {"ids":[]}.
        return "{\"ids\":${gson.toJson(jobs_id)}}".toRequestBody(JSON)
    }

    fun getReqCardAttachConfirm(job_id: String, hash_code: String): RequestBody {
        val map = HashMap<String, Any>()
        map["job_id"] = job_id
        map["hash_code"] = hash_code
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCardHideShow(show_in_slider: Boolean): RequestBody {
        val map = HashMap<String, Any>()
        map["show_in_slider"] = show_in_slider
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqChangeNameOrColor(action: Change, value: String): RequestBody {
        val map = HashMap<String, Any>()
        // The map gets exactly one key, chosen by action, and never both name and color.
        when (action) {
            Change.NAME -> map["name"] = value
            Change.COLOR -> map["color"] = value
        }
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCardBlockUnblock(account_id: String, block: Boolean): RequestBody {
        val map = HashMap<String, Any>()
        map["account_id"] = account_id
        map["block"] = block
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCardBlockUnblockConfirm(hash_code: String, order_id: String): RequestBody {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id
        map["hash_code"] = hash_code
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqPutUserProfilePhoto(data: PersonalizationData): RequestBody {
        return MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)

            // uri is treated as a directory holding profile.jpg, so "/cache" sends
            // "/cache/profile.jpg". A null or empty uri adds no photo part.
            data.uri?.let {
                if (it.isNotEmpty()) {
                    val file = File("$it/profile.jpg")
                    addFormDataPart("photo", file.name, file.asRequestBody("image/jpg".toMediaTypeOrNull()))
                }
            }
            // Each text field is added only when non-null and non-empty; fatherName goes out as
            // middle_name.
            data.firstName?.let { if (it.isNotEmpty()) addFormDataPart("first_name", it) }
            data.lastName?.let { if (it.isNotEmpty()) addFormDataPart("last_name", it) }
            data.fatherName?.let { if (it.isNotEmpty()) addFormDataPart("middle_name", it) }
            // -1 means no gender; any other value is sent as decimal text, so 2 gives "2".
            if (data.gender != -1) {
                addFormDataPart("gender", "${data.gender}")
            }
            // If every value is absent, no part was added and build() throws.
            data.birthDay?.let { if (it.isNotEmpty()) addFormDataPart("date_birth", it) }
        }.build()
    }

    fun getReqPutRenameTemplate(name: String, favorite_id: String): RequestBody {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["favorite_id"] = favorite_id
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqForidenConfirm(confirm: Int, id: String): RequestBody {
        val map = HashMap<String, Any>()
        map["id"] = id
        // The Int serializes as a JSON number, not a string.
        map["confirm"] = confirm
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqCashbackList(data: CashbackRequestData): RequestBody {
        // Gson serializes the whole object by reflection, so its field names or SerializedName
        // annotations decide the keys.
        return gson.toJson(data).toRequestBody(JSON)
    }

    fun getReqFormToExtractAccountStatement(
            account_id: String,
            date_start: String,
            date_end: String
    ): RequestBody {
        val map = HashMap<String, Any>()
        map["account_id"] = account_id
        map["date_start"] = date_start
        map["date_end"] = date_end
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqPostPushToken(code: String): RequestBody {
        // Form-url-encoded field names and values
        val names = ArrayList<String>()
        val values = ArrayList<String>()
        // The form builder encodes the field name and its value alike. The names and values lists
        // stay index-aligned, one entry each.
        names.add("token")
        values.add(code)
        // The loop pairs names[i] with values[i], so here it yields the single field token=<code>,
        // url-encoded.
        return FormBody.Builder().apply { names.indices.forEach { add(names[it], values[it]) } }.build()
    }

    fun getReqAddToFavorite(transaction_id: String, favorite_name: String): RequestBody {
        val map = HashMap<String, Any>()
        map["transaction_id"] = transaction_id
        map["name"] = favorite_name
        return gson.toJson(map).toRequestBody(JSON)
    }

    fun getReqHistoryList(data: HistoryRequestData): RequestBody {
        return gson.toJson(data).toRequestBody(JSON)
    }

    fun getReqCreateNewTransactionDocs(data: TransactionData): RequestBody {
        return gson.toJson(data).toRequestBody(JSON)
    }

    /**
     * An entry is kept only if both key and value are non-empty. {"a":"1","b":""} gives
     * {"params":[{"key":"a","value":"1"}]}, while a null or empty map gives {"params":[]}.
     */
    fun getReqServiceData(map: HashMap<String, String>? = HashMap()): RequestBody {
        val list = ArrayList<ServiceParamItemData>()
        map?.entries?.forEach {
            if (!it.key.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                list.add(ServiceParamItemData(it.key, it.value))
            }
        }
        return gson.toJson(ServiceData(list)).toRequestBody(JSON)
    }

    fun baseRequestBody(): RequestBody {
        // The body is a form with no fields.
        return FormBody.Builder().build()
    }

    /**
     * Property initializers run at construction, so JSON is set before any method can use it even
     * though it is declared last. The literal parses, so toMediaTypeOrNull does not return null
     * and the !! holds.
     */
    val JSON: MediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!

    inner class ServiceParamItemData(
            @field:com.google.gson.annotations.SerializedName("key")
            var key: String = "",
            @field:com.google.gson.annotations.SerializedName("value")
            var value: String = ""
    )

    /**
     * The top-level service body; Gson writes params as the "params" array.
     */
    inner class ServiceData(
            @field:com.google.gson.annotations.SerializedName("params")
            var params: ArrayList<ServiceParamItemData>
    )
}
