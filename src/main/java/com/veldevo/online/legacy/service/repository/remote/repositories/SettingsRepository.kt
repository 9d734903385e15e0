/*
 * Settings-screen repository that turns HTTP calls into ResponseData results and keeps shared
 * session state in step. Most methods call the inherited request helper. On NetworkStatus.SUCCESS
 * they read the OkHttp body once, parse it with gson or org.json, and wrap the parsed value, a
 * string or true in ResponseData.success. Any other status is returned unchanged. Confirmation
 * flows take two calls: one asks the server to send a code, then a confirm call hashes the token,
 * the device UUID and that code with BaseFunctions.getHash. Some successful confirms also write
 * inherited state such as pin, hashPin, pinLength, userData and imgProfileUrl, so that state
 * changes only after the server accepts.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import android.content.Context
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject
import com.veldevo.online.legacy.mvvm.module.map.model.MapTypeModel
import com.veldevo.online.legacy.mvvm.module.map.model.MapWorkModeModel
import com.veldevo.online.legacy.mvvm.module.map.model.room.CoordinateEntityData
import com.veldevo.online.legacy.service.model.AttestationData
import com.veldevo.online.legacy.service.model.BankContactIData
import com.veldevo.online.legacy.service.model.BankContactItemData
import com.veldevo.online.legacy.service.model.ConfirmCodeData
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.IdentificationData
import com.veldevo.online.legacy.service.model.IdentificationStatusesData
import com.veldevo.online.legacy.service.model.IdentificationStepsData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.PersonalizationData
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.SettingsNotificationsData
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.map.model.CoordinatesModel
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import org.koin.core.component.inject
import java.io.IOException
import java.io.InputStream
import kotlin.random.Random

/**
 * Extends MainRepository, which supplies request, gson, api, context, token, getToken and the pin
 * and user fields used below.
 */
class SettingsRepository(context: Context): MainRepository(context) {

    /**
     * Koin resolves this lazily on first access, so the Koin context must be running before
     * setUserDataFromHello is called.
     */
    private val userRepository: UserRepository by inject()
    private val requestBodyBuilder = RequestBodyBuilder()

    /**
     * Parses the whole body of GET coordinates as one CoordinatesModel rather than reading a data
     * envelope; a non-success response is cast and returned as it came.
     */
    fun requestTempGetCoordinates(): ResponseData<Any> {
        val response: ResponseData<*> = request(RequestMethod.GET, "coordinates", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val httpResponse: Response = (response.data as Response)
            // An OkHttp body can be read only once, so its text is captured here before parsing;
            // the other methods follow the same single read.
            val responseBodyText: String? = (httpResponse.body as ResponseBody).string()
            val searchResult = gson.fromJson(
                (responseBodyText),
                CoordinatesModel::class.java
            )
            return ResponseData.success(searchResult as Any)
        }
        return response as ResponseData<Any>
    }

    // Builds distinct pseudo-random coordinates from a fixed seed
    fun requestTempGetCoorDinates(): List<LatLng> {
        // The fixed seed makes the sequence identical on every call, so the same points come back
        // each time.
        val generator: Random = Random(2 * 10000)
        var fakeCoordinates: MutableList<LatLng> = mutableListOf()
        // 0..100 is inclusive, giving 101 draws. With exclusive upper bounds, each latitude lies
        // in [40.27, 40.279999) and each longitude in [69.64, 69.649999), and the list holds at
        // most 101 points.
        for (i in 0..100) {
            val latLng = LatLng(
                generator.nextDouble(40.27, 40.279999),
                generator.nextDouble(69.64, 69.649999)
            )
            // LatLng compares by value, so an exact repeat of both latitude and longitude is
            // skipped rather than added twice.
            if (!checkExistsCoordinatesList(fakeCoordinates, latLng)) {
                fakeCoordinates.add(latLng)
            }
        }
        return fakeCoordinates
    }

    /**
     * Uses a linear List.contains, so filling a list of n points costs on the order of n squared
     * comparisons.
     */
    fun checkExistsCoordinatesList(list: List<LatLng>, element: LatLng): Boolean {
        return list.contains(element)
    }

    fun requestGetCoorDinates(typeID: Int): ResponseData<Any> {
        // Bundled coordinates from assets take precedence over the server
        val application = this.context
        // AssetManager.open throws when the file is absent instead of returning null, and readText
        // never returns null. So content is null only when context is null, and only then is the
        // server path taken.
        val content = application?.assets?.open("fake_google_maps_coordinates.json")?.bufferedReader()?.readText()
        if (content != null) {
            val json = JSONObject(content)
            // Only the data array of the JSON envelope is parsed; a missing data key makes
            // getString throw JSONException.
            val searchResult = gson.fromJson(json.getString("data"), Array<CoordinateEntityData>::class.java)
            return ResponseData.success(searchResult?.toList() as Any)
        } else {
            // The path is the type id, a slash and the coordinates path from api; for example,
            // typeID 3 gives "3/" followed by that path.
            val response: ResponseData<*> = request(RequestMethod.GET, typeID.toString() + "/" + api.getRequestCoordinates(), null)
            if (response.status == NetworkStatus.SUCCESS) {
                val httpResponse: Response = (response.data as Response)
                val responseBodyText: String? = (httpResponse.body as ResponseBody).string()
                val json = JSONObject(responseBodyText)
                val searchResult = gson.fromJson(json.getString("data"), Array<CoordinateEntityData>::class.java)
                return ResponseData.success(searchResult?.toList() as Any)
            }
            return response as ResponseData<Any>
        }
    }

    /**
     * Sizes the buffer from available(), fills it with a single read and decodes it as UTF-8. Only
     * IOException is caught and turned into null; a null context throws from the !! without being
     * caught.
     */
    fun loadJSONFromAsset(fileName: String): String? {
        return try {
            val `is`: InputStream = this.context!!.assets.open(fileName)
            val size: Int = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Handles the envelope as the coordinate list does: the data array becomes a
     * List<MapTypeModel>.
     */
    fun requestGoogleMapsTypes(): ResponseData<Any> {
        val response: ResponseData<*> = request(RequestMethod.GET, "coordinates/types", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val httpResponse: Response = (response.data as Response)
            val responseBodyText: String? = (httpResponse.body as ResponseBody).string()
            val json = JSONObject(responseBodyText)
            val searchResult = gson.fromJson(json.getString("data"), Array<MapTypeModel>::class.java)
            return ResponseData.success(searchResult?.toList() as Any)
        }
        return response as ResponseData<Any>
    }

    /**
     * Schedules come from the data array of coordinates/schedules and are returned as a
     * List<MapWorkModeModel>.
     */
    fun requestGoogleMapsWorkMode(): ResponseData<Any> {
        val response: ResponseData<*> = request(RequestMethod.GET, "coordinates/schedules", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val httpResponse: Response = (response.data as Response)
            val responseBodyText: String? = (httpResponse.body as ResponseBody).string()
            val responseBody: JSONObject = JSONObject(responseBodyText)
            val searchResult = gson.fromJson(responseBody.getString("data"), Array<MapWorkModeModel>::class.java)
            return ResponseData.success(searchResult?.toList() as Any)
        }
        return response as ResponseData<Any>
    }

    /**
     * Fetches one point by its id and parses the whole body, not a data field, into
     * DetailApiObject.
     */
    fun requestGoogleMapsDetailItem(item: CoordinateEntityData): ResponseData<Any> {
        val response: ResponseData<*> = request(RequestMethod.GET, "coordinates/${item.id}", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val httpResponse: Response = (response.data as Response)
            val responseBodyText: String? = (httpResponse.body as ResponseBody).string()
            val searchResult = gson.fromJson(
                (responseBodyText),
                DetailApiObject::class.java
            ) as DetailApiObject
            // The list entry the caller passed is attached to the parsed detail, so both travel
            // together in one result.
            searchResult.item = item
            return ResponseData.success(searchResult as Any)
        }
        return response as ResponseData<Any>
    }

    /**
     * With the default empty id the path ends in a trailing slash, attestations/identification/.
     * The whole body is parsed into IdentificationStepsData.
     */
    fun requestIdentificationLoadData(identificationOrderId: String = ""): ResponseData<Any> {
        val response = request(RequestMethod.GET, "attestations/identification/$identificationOrderId", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val httpResponse: Response = response.data as Response
            val responseBodyText = httpResponse.body!!.string()
            val searchResult: IdentificationStepsData = gson.fromJson(responseBodyText, IdentificationStepsData::class.java)
            return ResponseData.success(searchResult as Any)
        }
        return response
    }

    /**
     * Triggers sending for an existing order. The body is read only to consume it, since string()
     * also closes it, and success is reported as true.
     */
    fun requestIdentificationSendData(identificationOrderId: String): ResponseData<Any> {
        val response = request(RequestMethod.GET, "order/identification/send/$identificationOrderId", null)
        if (response.status == NetworkStatus.SUCCESS) {
            (response.data as Response).body!!.string()
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * An empty identification_order_id creates a new order; a non-empty one changes that order.
     * Either way the server's data.identification_order_id is returned as a String.
     */
    fun requestIdentificationSendData(data: Any, identification_order_id: String = ""): ResponseData<Any> {
        val response = request(RequestMethod.POST,
                    if (identification_order_id.isEmpty()) "order/identification/create" else "order/identification/$identification_order_id/change",
                    requestBodyBuilder.getIdentificationFormData(data))

        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = (response.data as Response).body!!.string()
            val responseBody = JSONObject(responseBodyText)
            // getJSONObject and getString throw JSONException if data or the id is missing, so
            // such a success response yields an exception instead of a ResponseData.
            val result = responseBody.getJSONObject("data").getString("identification_order_id")
            return ResponseData.success(result as Any)
        }
        return response
    }

    fun requestIdentificationOrderConfirm(code: String, identificationOrderId: String): ResponseData<Any> {
        // The code is not passed to the request body; only the hash built from the token, the
        // device UUID and the code is sent with the order id.
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val response = request(RequestMethod.POST, "order/identification/send/confirm", requestBodyBuilder.getReqIdentificationOrderConfirm(hash, identificationOrderId))
        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = (response.data as Response).body!!.string()
            val responseJSON = JSONObject(responseBodyText)
            // message is required here and its absence throws JSONException, unlike
            // requestConfirmUserIdentification, which checks for it first.
            val messageStr = responseJSON.getString("message")
            return ResponseData.success(messageStr as Any)
        }
        return response
    }

    /**
     * Success is reported as true without reading the body.
     */
    fun requestIdentificationRetry(identificationOrderId: String): ResponseData<Any> {
        val response = request(RequestMethod.GET, "order/identification/send/retry/$identificationOrderId", null)
        if (response.status == NetworkStatus.SUCCESS) {
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * The data array is parsed into SettingsNotificationsData items.
     */
    fun requestListOfNotifications(): ResponseData<Any> {
        val response = request(RequestMethod.GET, api.getRequestSettingsListOfNotifications(), null)
        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = (response.data as Response).body!!.string()
            val json = JSONObject(responseBodyText)
            val result = gson.fromJson(json.getString("data"), Array<SettingsNotificationsData>::class.java).toList()
            // Every parsed notification is set to enabled = true, whatever the server sent for it.
            for (notification in result) {
                notification.enabled = true
            }
            return ResponseData.success(result as Any)
        }
        return response
    }

    /**
     * Uses the same path as the list request, but with POST and a body carrying the code and the
     * checked state.
     */
    fun requestSetStatusForNotifications(code: String, isChecked: Boolean): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.getRequestSettingsListOfNotifications(), requestBodyBuilder.getReqPostSettingsSetStatus(code, isChecked))
        if (response.status == NetworkStatus.SUCCESS) {
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * The hash is built from the stored current pin, while the new pin travels in the body; no
     * local state changes here. The new pin is returned so the caller can pass it to
     * requestConfirm together with the received code.
     */
    fun requestUpdatePinCode(newPinCode: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(this.context!!), pin)
        val response = request(RequestMethod.POST, api.getRequestChangePin(), requestBodyBuilder.getReqChangePin(hash, newPinCode))
        return if (response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(newPinCode as Any)
        } else {
            response
        }
    }

    /**
     * Pin, hashPin and pinLength are replaced, and the hash is persisted through TokenRepository,
     * only when the server accepts the code.
     */
    fun requestConfirm(code: String, newPinCode: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(this.context!!), code)
        val response = request(RequestMethod.POST, api.getRequestChangePinConfirm(), requestBodyBuilder.getReqAuthSendVerCode(hash))
        if (response.status == NetworkStatus.SUCCESS) {
            // TokenRepository is injected through a local lazy delegate, so Koin resolves it only
            // when setHashPinCode is reached.
            val tokenRepository  by inject<TokenRepository>()
            pin = newPinCode
            // The stored value is a dot followed by the Base64 hash of the token, the device UUID
            // and the new pin.
            hashPin = "." + BaseFunctions.getHashWithBase64(token, DeviceData.getUUID(context!!), newPinCode)
            tokenRepository.setHashPinCode(hashPin)
            // For example, a newPinCode of 1234 gives a pinLength of 4.
            pinLength = newPinCode.length
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * Forwards the name and birth date from cached userData only when both are non-null; otherwise
     * nothing is written.
     */
    fun setUserDataFromHello() {
        userData?.first_name?.let { firstName ->
            userData?.date_birth?.let { dateBirth ->
                userRepository.setUserDataFromHello(firstName, dateBirth)
            }
        }
    }

    /**
     * Starts an email change. The whole body is parsed into ConfirmCodeData, and the code received
     * afterwards goes to requestConfirmNewEmail.
     */
    fun requestSendNewEmail(email: String): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.getRequestSetingsEmail(), requestBodyBuilder.getReqPostSettingsEmail(email))
        if (response.status == NetworkStatus.SUCCESS) {
            val responseJsonStr = (response.data as Response).body!!.string()
            return ResponseData.success(gson.fromJson(responseJsonStr, ConfirmCodeData::class.java) as Any)
        }
        return response
    }

    fun requestConfirmNewEmail(code: String, email: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(token,
                    DeviceData.getUUID(context!!), code)
        val response = request(RequestMethod.POST, api.getRequestSetingsEmailConfirm(), requestBodyBuilder.getReqPostSettingsEmailConfirm(hash))
        if (response.status == NetworkStatus.SUCCESS) {
            // The cached email changes only after the server accepts the code; the !! throws if no
            // user data is loaded.
            userData!!.email = email
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * Starts detaching the email and returns the ConfirmCodeData that precedes
     * requestDetachEmailConfirm.
     */
    fun requestEmailDetach(): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.getRequestSettingsEmailDetach(), requestBodyBuilder.baseRequestBody())
        if (response.status == NetworkStatus.SUCCESS) {
            val responseJsonStr = (response.data as Response).body!!.string()
            return ResponseData.success(gson.fromJson(responseJsonStr, ConfirmCodeData::class.java) as Any)
        }
        return response
    }

    fun requestDetachEmailConfirm(code: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(token,
            DeviceData.getUUID(context!!), code)
        // The detach confirm reuses the email-confirm body builder, sending only the hash.
        val response = request(RequestMethod.POST, api.getRequestSettingsEmailDetachConfirm(), requestBodyBuilder.getReqPostSettingsEmailConfirm(hash))
        if (response.status == NetworkStatus.SUCCESS) {
            // The cached email is cleared locally only after the server accepts the code.
            userData!!.email = null
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * The Firebase Messaging token is deleted only after the server accepts the logout.
     * deleteToken returns a Task that is not awaited, so the deletion finishes asynchronously.
     */
    fun requestLogout(): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.logOutAPI, requestBodyBuilder.baseRequestBody())
        if (response.status == NetworkStatus.SUCCESS) {
            FirebaseMessaging.getInstance().deleteToken()
            return ResponseData.success(true as Any)
        }
        return response
    }

    fun requestLicence(): ResponseData<Any> {
        // When no session token exists yet, one is derived from the device id before the license
        // request is made.
        if (token == null) {
            token = BaseFunctions.getFirstToken(DeviceData(context!!).id)
        }
        val response = request(RequestMethod.GET, api.getRequestLicense(), null)
        if (response.status == NetworkStatus.SUCCESS) {
            // Turns literal backslash-r-backslash-n pairs into real CRLF line breaks and removes
            // every double quote. For example, a body of "A\r\nB" becomes A, a line break, then B.
            val responseBodyText = ((response.data as Response).body)!!.string().replace("\\r\\n","\r\n").replace("\"","")
            return ResponseData.success(responseBodyText as Any)
        }
        return response

    }

    /**
     * A rename is sent as a POST to the templates list path; the builder takes the name before the
     * id.
     */
    fun requestTemplateChangeName(id: String, name: String): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.getRequestTemplatesList(), requestBodyBuilder.getReqPutRenameTemplate(name, id))
        if (response.status == NetworkStatus.SUCCESS) {
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * On success the cached userData is replaced by the server's data object, and imgProfileUrl
     * follows its photo_url, becoming null when that field is null.
     */
    fun requestUpdateUserProfileData(data: PersonalizationData): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.getRequestProfileSavedata(), requestBodyBuilder.getReqPutUserProfilePhoto(data))
        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = (response.data as Response).body!!.string()
            val responseBodyJSON = JSONObject(responseBodyText)
            userData = gson.fromJson(responseBodyJSON.getString("data"), UserData::class.java)
            imgProfileUrl = userData?.photo_url
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * The parameter token shadows the inherited session token inside this method and is used only
     * for the request body.
     */
    fun requestSendPushFirebaseToken(token: String): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.getPostPushFirebaseToken(), requestBodyBuilder.getReqPostPushToken(
            token
        ))
        if (response.status == NetworkStatus.SUCCESS) {
            return ResponseData.success(true as Any)
        }
        return response
    }

    /**
     * Parses the data object of the identification endpoint into a single IdentificationData.
     */
    fun requestAllUserDataForIdentification(): ResponseData<Any> {
        val response = request(RequestMethod.GET, api.getRequestForUserIdentification(), null)
        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = ((response.data as Response).body)!!.string()
            val json = JSONObject(responseBodyText)
            val searchResult = gson.fromJson(json.getString("data"), IdentificationData::class.java)
            return ResponseData.success(searchResult as Any)
        }
        return response
    }

    /**
     * Parses the whole attestations body into IdentificationStatusesData.
     */
    fun requestIdentificationStatuses(): ResponseData<Any> {
        val response = request(RequestMethod.GET, "attestations", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = (response.data as Response).body!!.string()
            val responseBodyJSON = gson.fromJson(responseBodyText, IdentificationStatusesData::class.java) as IdentificationStatusesData
            return ResponseData.success(responseBodyJSON as Any)
        }
        return response
    }

    /**
     * type is inserted into the query string as given; for example, type bank gives
     * contacts?type=bank. The icon host from meta is set only when both meta and its
     * tools_icons_url_host key exist.
     */
    fun requestContacts(type: String): ResponseData<Any> {
        val response = request(RequestMethod.GET, "contacts?type=$type", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val responseJsonStr = (response.data as Response).body!!.string()
            val jsonObject = JSONObject(responseJsonStr)
            val result = BankContactIData()
            result.setArrayList(gson.fromJson(jsonObject.getString("data"), Array<BankContactItemData>::class.java).toList())
            if (jsonObject.has("meta") && jsonObject.getJSONObject("meta").has("tools_icons_url_host")) {
                result.setTools_icons_url_host(jsonObject.getJSONObject("meta").getString("tools_icons_url_host"))
            }
            return ResponseData.success(result as Any)
        }
        return response
    }

    /**
     * Builds the same BankContactIData as requestContacts from the same request, with response
     * typed directly as ResponseData<Any>.
     */
    fun getBankContacts(type: String): ResponseData<Any> {
        val response: ResponseData<Any> = request(RequestMethod.GET, "contacts?type=$type", null)
        if (response.status == NetworkStatus.SUCCESS) {
            val responseJsonStr = (response.data as Response).body!!.string()
            val jsonObject = JSONObject(responseJsonStr)
            val result = BankContactIData()
            result.setArrayList(gson.fromJson(jsonObject.getString("data"), Array<BankContactItemData>::class.java).toList())
            if (jsonObject.has("meta") && jsonObject.getJSONObject("meta").has("tools_icons_url_host")) {
                result.setTools_icons_url_host(jsonObject.getJSONObject("meta").getString("tools_icons_url_host"))
            }
            return ResponseData.success(result)
        }
        return response
    }

    /**
     * Returns the data array as a List<AttestationData>.
     */
    fun requestGetAttestation(): ResponseData<Any> {
        val response = request(RequestMethod.GET, api.getRequestAttestation(), null)
        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = (response.data as Response).body!!.string()
            val json = JSONObject(responseBodyText)
            val searchResult = gson.fromJson(json.getString("data"), Array<AttestationData>::class.java)
            return ResponseData.success(searchResult?.toList() as Any)
        }
        return response
    }

    /**
     * Success data is either the server's message String or true when no message is present, so
     * callers must check its type.
     */
    fun requestConfirmUserIdentification(id: String, interactionId: Int): ResponseData<Any> {
        val response = request(RequestMethod.POST, api.getRequestForUserIdentificationConfirm(), requestBodyBuilder.getReqForidenConfirm(interactionId, id))
        if (response.status == NetworkStatus.SUCCESS) {
            val responseBodyText = (response.data as Response).body!!.string()
            val responseBodyJSON = JSONObject(responseBodyText)
            if (responseBodyJSON.has("message")) {
                val messageText = responseBodyJSON.getString("message")
                return ResponseData.success(messageText as Any)
            }
            return ResponseData.success(true as Any)
        }
        return response
    }

}
