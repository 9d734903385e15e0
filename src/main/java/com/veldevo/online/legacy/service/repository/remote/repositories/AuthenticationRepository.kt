/*
 * Runs the app's sign-in and pin-reset requests against the backend and stores what the replies
 * return in the state inherited from MainRepository. Each public request method first replaces the
 * stored token, builds a body with one RequestBodyBuilder and sends it through the inherited
 * request. On success it reads the okhttp Response body and maps it with gson; any non-success
 * result is returned unchanged. The pin login and both pin-setting paths all pass their reply to
 * parseAuthMainData. That method stores the tokens, flags, user data and pin hash, then loads the
 * menu through requestAllServicesOfTheMenu. regAuthMainUserData refreshes the same stored state
 * for a user who already has a token.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import android.content.Context
import android.graphics.BitmapFactory
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResetPinResponseData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.service.model.authentication.AuthHello
import com.veldevo.online.legacy.service.model.authentication.AuthResetConfirmData
import com.veldevo.online.legacy.service.model.authentication.AuthSendPhone
import com.veldevo.online.legacy.service.model.authentication.AuthVerPhone
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Response
import org.json.JSONObject
import java.net.URL

/******
 *
 * Use appropriate Authentication method
 * if you don't have Access Token, call first Authentication
 *
 * getAccessToken: gets a new Access Token through the refresh token.
 *
 * */

class AuthenticationRepository(context: Context) : MainRepository(context) {

    /**
     * One builder is reused to create every request body in this class.
     */
    private val requestBodyBuilder = RequestBodyBuilder()

    // #first main method
    fun requestAuthFirst(token: String): ResponseData<Any> {
        // The token passed in replaces the stored one before the body is built and sent; every
        // public request method here starts this way.
        setToken(token)
        val data = requestBodyBuilder.getRegAuthFirstRequestBody(
            DeviceData(
                context!!
            )
        ).let {
            request(RequestMethod.POST, api.regAuthFirst, it)
        }
        if (data.status == NetworkStatus.SUCCESS) {
            // An okhttp Response body can be read only once. Only its "meta" object is mapped to
            // AuthHello, and a body without "meta" makes getJSONObject throw out of this method.
            return ResponseData.success(
                (data.data as Response).body!!.string()
                    .let { JSONObject(it) }
                    .run {
                        gson.fromJson(
                            getJSONObject("meta").toString(),
                            AuthHello::class.java
                        )
                    } as AuthHello
            )
        }
        return data
    }

    // #second main method
    fun requestAuthVerCode(code: String, token: String): ResponseData<Any> {
        setToken(token)
        // The code is not sent as typed: it is hashed together with the token and this device's
        // UUID. The same code therefore gives a different value for another token or device.
        val data: ResponseData<Any> = requestBodyBuilder.getReqAuthSendVerCode(
            BaseFunctions.getHash(
                token,
                DeviceData.getUUID(context!!),
                code
            )
        ).let {
            request(
                RequestMethod.POST,
                api.regAuthVerCode,
                it
            )
        }
        return if (data.status == NetworkStatus.SUCCESS) {
            return ResponseData.success(
                (data.data as Response).body!!.string()
                    .let { JSONObject(it) }.run {
                        gson.fromJson(
                            getJSONObject("meta").toString(),
                            AuthVerPhone::class.java
                        )
                    }
            )
        } else data
    }

    // #third main method
    fun sendPhoneNumber(phone: String, token: String): ResponseData<Any> {
        setToken(token)
        // The phone number goes to the body builder as given; the reply's "meta" object becomes
        // AuthSendPhone.
        val data: ResponseData<Any> = requestBodyBuilder.getRegAuthSendPhone(phone).let {
            request(
                RequestMethod.POST,
                api.regAuthSendPhone,
                it
            )
        }
        return if (data.status == NetworkStatus.SUCCESS) {
            ResponseData.success(
                (data.data as Response).body!!.string()
                    .let { JSONObject(it) }.run {
                        gson.fromJson(
                            getJSONObject("meta").toString(),
                            AuthSendPhone::class.java
                        )
                    }
            )
        } else data
    }

    /**
     * On a non-success result this does nothing and returns its input unchanged.
     */
    private fun parseAuthMainData(data: ResponseData<Any>, pinCode: String): ResponseData<Any> {
        if (data.status == NetworkStatus.SUCCESS) {
            super.setPin(pinCode)
            // The JSONObject built in also is discarded. Its only effect is that malformed text
            // throws JSONException before gson maps the whole body, not just "meta", into
            // AuthentificationData.
            val authenticationData =
                (data.data as Response).body!!.string().also { localJsonString ->
                    JSONObject(localJsonString)
                }.let { localJsonString ->
                    gson.fromJson(
                        localJsonString,
                        AuthentificationData::class.java
                    )
                }
            setAppRefreshToken(authenticationData.meta.refresh_token)
            setEditable(authenticationData.meta.is_editable)
            set_show_cashback_section(authenticationData.meta.is_show_cashback_section)
            setPushTokenHash(authenticationData.meta.push_token)
            setSync_params(authenticationData.meta.sync_params)
            // The pin length comes from the text entered, so "1234" stores 4.
            setPinLength(pinCode.length)
            setUserData(authenticationData.userData)
            setAdd_button(authenticationData.meta.add_button)
            // The new access token must be stored before the pin hash below, because that hash is
            // computed from getToken(). Swapping the two would hash the token the caller passed
            // instead.
            setToken(authenticationData.meta.access_token)
            super.setHashPin(
                "." + BaseFunctions.getHashWithBase64(
                    getToken(),
                    DeviceData.getUUID(context!!),
                    pinCode
                )
            )
            // Sign-in counts as complete only if the menu also loads. A menu failure is returned
            // instead of the authentication data, while the tokens and pin hash stored above stay
            // in place.
            val successData = requestAllServicesOfTheMenu()
            putIsEditable(isEditable())
            return if (successData.status == NetworkStatus.SUCCESS) {
                // menu_version must be present and numeric, otherwise !! or toInt() throws out of
                // this method, because this line sits outside the try below.
                menuVersion = authenticationData.meta.menu_version!!.toInt()
                try {
                    // && binds tighter than ||, so this reads as: stored url null, or stored url
                    // empty and photo_url present. Any exception while downloading, decoding or
                    // saving the photo is swallowed, so it never changes the success result.
                    if (getIMGProfileUrl() == null || getIMGProfileUrl().length == 0 && authenticationData.userData.photo_url != null) {
                        setIMGProfileUrl(
                            BaseFunctions.saveProfilePhoto(
                                BitmapFactory.decodeStream(
                                    URL(authenticationData.userData.photo_url).openConnection().inputStream
                                ), context
                            )
                        )
                    }
                } catch (ignore: Exception) {
                }
                ResponseData.success(authenticationData)
            } else {
                successData
            }
        }
        return data
    }

    //  this method converts json to UserData
    private fun parseUserDataFromJson(json: JSONObject): ResponseData<Any> {
        // Maps the whole JSON object to UserData, stores it and wraps it in a success result,
        // without any network call.
        val userData = gson.fromJson(json.toString(), UserData::class.java) as UserData
        setUserData(userData)
        return ResponseData.success(userData)
    }

    // refreshes the access token
    fun getAccessToken(): ResponseData<Any> {
        return super.refreshAccessToken()
    }

    /**
     * Pin login: the pin is hashed with the token and device UUID, as the code is in
     * requestAuthVerCode, and posted. The reply goes through parseAuthMainData, which stores the
     * plain pin and the new credentials.
     */
    @Suppress("KotlinUnreachableCode")
    fun reqAuthAuthPinCode(pinCode: String, token: String): ResponseData<Any> {
        setToken(token)
        return requestBodyBuilder.getReqAuthAuthPinCode(
            BaseFunctions.getHash(
                token, DeviceData.getUUID(context!!), pinCode
            )
        )
            .let {
                request(
                    RequestMethod.POST,
                    api.regAuthRegAuthCode,
                    it
                )
            }
            .run { parseAuthMainData(this, pinCode) }
    }

    /**
     * Pin registration: unlike the login above, the pin goes to the body builder unhashed. The
     * reply is handled by parseAuthMainData exactly as for login.
     */
    @Suppress("KotlinUnreachableCode")
    fun reqAuthRegPinCode(pinCode: String, token: String): ResponseData<Any> {
        setToken(token)
        return requestBodyBuilder.getReqAuthSendPinCode(pinCode)
            .let {
                request(
                    RequestMethod.POST,
                    api.regAuthRegPinCode,
                    it
                )
            }
            .run { parseAuthMainData(this, pinCode) }

    }

    /**
     * Asks for a pin reset with only the base body. On success the whole body, not a "meta"
     * object, is mapped to ResetPinResponseData.
     */
    fun reqResetPinCode(token: String): ResponseData<Any> {
        setToken(token)
        val data: ResponseData<Any> = requestBodyBuilder.baseRequestBody().let {
            request(
                RequestMethod.POST,
                api.requestResetPin,
                it
            )
        }
        return if (data.status == NetworkStatus.SUCCESS) {
            ResponseData.success(
                (data.data as Response).body!!.string()
                    .let {
                        gson.fromJson(
                            it, ResetPinResponseData::class.java
                        )
                    }
            )
        } else data
    }


    /**
     * token may be null here. The hash below uses getToken(), which reads whatever setToken(token)
     * left stored.
     */
    fun ReqResetPinCodeConfirm(code: String, token: String?): ResponseData<Any> {
        setToken(token)
        val requestBody =
            requestBodyBuilder.getReqAuthSendVerCode(
                BaseFunctions.getHash(
                    getToken(), DeviceData.getUUID(context!!), code
                )
            )
        // the stored pin hash is cleared before the reset is confirmed
        if (getHashPin() != null) {
            // Every branch leaves the stored hash empty: a null or non-empty hash is set to "",
            // and an already empty one stays as it is. Because this runs before the request, a
            // failed confirmation still leaves the hash cleared.
            if (getHashPin()!!.isNotEmpty()) setHashPin("")
        } else {
            setHashPin("")
        }
        val data =
            request(
                RequestMethod.POST,
                api.requestResetPinConfirm,
                requestBody
            )
        // The reply's "meta" object becomes AuthResetConfirmData; a reply without "meta" throws
        // out of this method.
        return if (data.status == NetworkStatus.SUCCESS) {
            ResponseData.success(
                (data.data as Response).body!!.string()
                    .let {
                        gson.fromJson(
                            JSONObject(it).getJSONObject("meta").toString(),
                            AuthResetConfirmData::class.java
                        )
                    })
        } else {
            data
        }
    }

    /**
     * Sets the new pin after a reset: code is sent as the pin and stored by parseAuthMainData, so
     * its length becomes the stored pin length.
     */
    fun reqResetRegPinCode(code: String, token: String): ResponseData<Any> {
        setToken(token)
        return requestBodyBuilder.getReqAuthSendPinCode(code)
            .let {
                request(
                    RequestMethod.POST,
                    api.requestResetRegPinCode, it
                )
            }
            .run { parseAuthMainData(this, code) }

    }

    /**
     * Retrieves the main user data, reloads the menu when it is missing or changed
     * and saves the profile photo.
     */
    fun regAuthMainUserData(pinCode: String): ResponseData<Any>? {
        // Every exception inside, including a missing menu_version or a failed photo download, is
        // recorded to Crashlytics and turns into a null return. Callers must therefore handle null
        // as well as a failure result.
        try {
            var methodData: ResponseData<Any>? = null
            // A refresh happens only when no token is stored. Otherwise methodData stays null, and
            // only a failed refresh stops the method early.
            if (getToken() == null) {
                methodData = super.refreshAccessToken()
            }
            if (methodData != null && methodData.status != NetworkStatus.SUCCESS) return methodData
            // The pin hash is rebuilt from the current token before the request is sent, so it
            // changes even if the request then fails.
            super.setHashPin(
                "." + BaseFunctions.getHashWithBase64(
                    getToken(),
                    DeviceData.getUUID(context!!),
                    pinCode
                )
            )
            val data: ResponseData<Any> = request(RequestMethod.GET, api.requestMainUserData, null)

            if (data.status == NetworkStatus.SUCCESS) {
                super.setPin(pinCode)
                val authenticationData = (data.data as Response).body!!.string().also {
                    JSONObject(
                        it
                    )
                }.let { gson.fromJson(it, AuthentificationData::class.java) }
                // Unlike parseAuthMainData, this path stores no refresh token, access token or
                // push token hash; only user data and meta flags are updated.
                super.setUserData(authenticationData.userData)
                setEditable(authenticationData.meta.is_editable)
                setSync_params(authenticationData.meta.sync_params)
                setAdd_button(authenticationData.meta.add_button)
                setPinLength(pinCode.length)
                set_show_cashback_section(authenticationData.meta.is_show_cashback_section)
                // This local menuVersion shadows the field, so this.menuVersion on the next line
                // is the stored value.
                val menuVersion = authenticationData.meta.menu_version!!.toInt()
                // The menu is reloaded when none is held, when the versions differ (stored 3,
                // server 4), or when getIsEditable() differs from isEditable(). The version and
                // the flag are saved only after a successful reload, so a failure keeps the old
                // values for the next comparison.
                if (!isHasMenu || menuVersion != this.menuVersion || getIsEditable() != isEditable()) {
                    val resMenuData = requestAllServicesOfTheMenu()
                    if (resMenuData.status != NetworkStatus.SUCCESS) return resMenuData
                    setMenuVersion(menuVersion)
                    putIsEditable(isEditable())
                }
                // The photo url must be present; the stored url test reads as "null, or (empty and
                // ends in .png/.jpg)"; the middle test can never hold for an empty string, so in
                // practice only a null stored url triggers the download.
                if ((getIMGProfileUrl() == null || getIMGProfileUrl().length == 0 && (getIMGProfileUrl().lowercase()
                        .endsWith(".png") || getIMGProfileUrl().lowercase().endsWith(".jpg"))) && authenticationData.userData.photo_url != null
                ) {
                    setIMGProfileUrl(
                        BaseFunctions.saveProfilePhoto(
                            BitmapFactory.decodeStream(
                                URL(authenticationData.userData.photo_url).openConnection().inputStream
                            ), context
                        )
                    )
                }
                return ResponseData.success(authenticationData)
            }
            return data

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }

    /*
   * getting services of the menu from back end
   * and also image url
   * */
    fun requestAllServicesOfTheMenu(): ResponseData<Any> {
        // Called by parseAuthMainData and regAuthMainUserData after authentication data has been
        // received.
        val data: ResponseData<Any> = request(RequestMethod.GET, api.requestAllServices, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val responseJson =
                (data.data as Response).body!!.string().let {
                    JSONObject(
                        it
                    )
                }
            // "data" must exist, or getString throws JSONException; the menu is saved as raw JSON
            // text.
            saveMenu(responseJson.getString("data"))
            if (responseJson.has("meta")) {
                // The icon base url joins the host and the display metrics value with slashes:
                // host H and metrics value M give "H/M/".
                setIMGUrl(
                    responseJson.getJSONObject("meta").getString("service_icons_url_host") + "/" + BaseFunctions.getDisplayMetrics(
                        context!!
                    ) + "/"
                )
                // Settings are saved only when "meta" carries them; otherwise whatever was saved
                // earlier is left untouched.
                if (responseJson.getJSONObject("meta").has("settings")) saveSettings(
                    responseJson.getJSONObject("meta").getString(
                        "settings"
                    )
                )
            }
            // The result carries only true; the menu itself is not returned and stays in what
            // saveMenu stored.
            return ResponseData.success(true)
        }
        return data
    }
}
