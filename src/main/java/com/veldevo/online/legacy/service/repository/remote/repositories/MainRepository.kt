/*
 * Wraps the inherited HTTP sending with a connectivity check and a single token refresh, and
 * stores the tokens, hashed PIN and splash image that the token endpoint returns. Calls go through
 * request. With no active network it returns an error result without sending anything. On an error
 * with status 400 and error code 7 it posts to the access-token endpoint, saves the new tokens and
 * resends the original call once. refreshAccessToken does the same refresh on demand, also stores
 * the push token hash, and starts a splash download when the server names a new image.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View

import com.veldevo.online.R
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.api.HTTPMethods
import com.veldevo.online.legacy.util.helpers.BaseFunctions

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import com.nostra13.universalimageloader.core.assist.FailReason

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

open class MainRepository(context: Context) : HTTPMethods(context), KoinComponent {

    /**
     * Injected lazily through Koin; it receives the same access token and hash PIN as the
     * inherited setters, so readers of either see the refreshed values.
     */
    private val tokenRepository: TokenRepository by inject()

    /**
     * Looked up once at construction; checkConnection queries it for the active network on every
     * call.
     */
    private var connectivityManager: ConnectivityManager? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager

    /**
     * Loads url plus name asynchronously. On success it saves the bitmap locally under name and
     * records its location; on failure it clears the stored splash data. Exceptions thrown while
     * starting the load go to Crashlytics instead of the caller.
     */
    fun loadSplashScreenIMG(url: String, name: String) {
        try {
            val imageLoader = ImageLoader.getInstance()
            imageLoader.init(ImageLoaderConfiguration.createDefault(context))
            imageLoader.loadImage(url + name, object : SimpleImageLoadingListener() {
                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    this@MainRepository.removeSplashScreenData()
                }
                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    // A completed load with a null bitmap neither saves nor clears anything, so
                    // the previously stored splash stays.
                    if (loadedImage != null) {
                        val imageURI = BaseFunctions.saveImageIntoLocalStorage(loadedImage, context, name)
                        this@MainRepository.saveSplashScreenImageURL(imageURI, name)
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Parses the body only on success; any other result is returned untouched. Throws
     * JSONException if meta lacks access_token, refresh_token or push_token. The body has already
     * been read here, so the returned ResponseData holds a consumed body.
     */
    @Throws(JSONException::class)
    fun refreshAccessToken(): ResponseData<Any> {


        // Sets the refresh token as the current token before the request, matching the comment on
        // the retry path in request.
        super.setToken(this.refreshToken)
        val data = request(
            RequestMethod.POST,
            api.requestAccessToken,
            RequestBodyBuilder().getRegAuthFirstRequestBody(
                DeviceData(this.context!!)
            )
        )


        if (data.status === NetworkStatus.SUCCESS) {

            val okHttpResponse = (data.data as Response).body!!
            val resBody = JSONObject(okHttpResponse.string())
            if (resBody.has("meta")) {

                val accessToken = resBody.getJSONObject("meta").getString("access_token")

                tokenRepository.setToken(accessToken!!)
                setToken(accessToken)
                setAppRefreshToken(resBody.getJSONObject("meta").getString("refresh_token"))

                // The hash PIN is built from the new access token, so it must be rebuilt after
                // setToken. The leading dot is part of the stored value.
                if (getPin() != null) {
                    //generate hash pin
                    val hashPin = "." + BaseFunctions.getHashWithBase64(
                        getToken(), DeviceData.getUUID(
                            this.context!!
                        ), getPin()
                    )
                    tokenRepository.setHashPinCode(hashPin)
                    setHashPin(hashPin)
                }
                setPushTokenHash(resBody.getJSONObject("meta").getString("push_token"))

                if (resBody.getJSONObject("meta").has("icons_url_host") && resBody.getJSONObject("meta").has(
                        "splash_screen")) {
                    val splashScreenHost = resBody.getJSONObject("meta").getString("icons_url_host")
                    val splashScreenImgName = resBody.getJSONObject("meta").getString("splash_screen")
                    // Downloads only when the name is non-empty and differs from the stored one.
                    // For example, if the stored name is "a.png" and the server sends "b.png", it
                    // loads host + display metrics + "/" + "b.png".
                    if (splashScreenImgName != null && !splashScreenImgName.isEmpty() && this.splashScreenImageName != splashScreenImgName) {
                        loadSplashScreenIMG(splashScreenHost+BaseFunctions.getDisplayMetrics(this.context!!)+"/", splashScreenImgName!!)
                    }
                }

            }


        }
        return data;
    }

    /**
     * Returns the first result unless it is an error with status 400 and error code 7. In that
     * case it refreshes once and retries, so an expiry on the retry is returned as it is rather
     * than looping.
     */
    fun request(
        method: RequestMethod,
        api: String,
        body: RequestBody?
    ): ResponseData<Any> {

        if (checkConnection()) {

            var data = super.sendRequest(method, api, body)


            if (data.status === NetworkStatus.SUCCESS) {
                return data
            } else if (data.status === NetworkStatus.ERROR) {
                if (data.rStatusCode == 400 && data.rErrorCode == 7) {
                    // session expired: get a new access token with the refresh token, then retry the request
                    this.tokenRepository.setToken(this.refreshToken)
                    data = super.sendRequest(
                        RequestMethod.POST,
                        this.api.requestAccessToken,
                        RequestBodyBuilder().getRegAuthFirstRequestBody(
                            DeviceData(this.context!!)
                        )
                    )
                    // If the refresh itself fails, its error result is returned in place of the
                    // original call's error.
                    if (data.status === NetworkStatus.SUCCESS) {
                        val okHttpResponse = (data.data as Response).body!!
                        val resBody = JSONObject(okHttpResponse.string())
                        if (resBody.has("meta")) {
                            val accessToken = resBody.getJSONObject("meta").getString("access_token")
                            setToken(accessToken)
                            tokenRepository.setToken(accessToken!!)
                            setAppRefreshToken(resBody.getJSONObject("meta").getString("refresh_token"))
                            val pin = getPin()
                            if (pin != null) {
                                //generate hash pin
                                val hashPin = "." + BaseFunctions.getHashWithBase64(
                                    getToken(), DeviceData.getUUID(
                                        this.context!!
                                    ), pin
                                )
                                setHashPin(hashPin)
                                tokenRepository.setHashPinCode(hashPin)
                            }
                        }


                        // The retry is sent even when the refresh response lacks meta, and then
                        // goes out with whatever token is set at that point.
                        return super.sendRequest(method, api, body)
                    } else {

                        return data
                    }
                }
            }

            return data
        } else {
            // With no active connection, the error carries the localised no-internet message in
            // both message fields, with code 1001.
            val messageString = context!!.resources.getString(R.string.base_error_message_no_internet_connection)
            return ResponseData.error(
                messageString,
                1001,
                0,
                messageString
            )
        }
    }

    /**
     * True only when an active network exists and reports connected; a null active network counts
     * as offline.
     */
    fun checkConnection(): Boolean {
        val activeNetwork: NetworkInfo? = connectivityManager!!.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }


    /**
     * Compares the uppercase MD5 of the push token with the stored hash; equal hashes skip the
     * request. The post's result is discarded, and this method does not update the stored hash
     * itself.
     */
    fun checkPushFirebaseToken(pToken: String ){
        val p_token_hash = BaseFunctions.getMd5(pToken).uppercase()
        if (getPushTokenHash() == p_token_hash){
            // no needed to send request, user already has this token
            return
        } else {
            //need send request with new token
            request(
                RequestMethod.POST, api.postPushFirebaseToken,
                RequestBodyBuilder().getReqFirebasepushToken(pToken))


        }
    }

    }
