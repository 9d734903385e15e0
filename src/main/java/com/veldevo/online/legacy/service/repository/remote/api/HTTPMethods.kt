/*
 * Sends blocking HTTP requests to the app's backend and turns every outcome into a ResponseData,
 * either success or error. sendRequest builds the request with fixed headers, the bearer token,
 * the app version and the current locale, then passes it to requestToServer. requestToServer runs
 * the request on the shared OkHttpClient and maps network failures to localized messages with
 * codes 1002, 1003 or 1004. HTTP responses go to responseHandler, which reads the message, the
 * JSON code and the meta from failing responses. The client is built by getSafeOkHttpClient only
 * when the base class does not already hold one.
 */
package com.veldevo.online.legacy.service.repository.remote.api

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.veldevo.online.R
import com.veldevo.online.common.repository.SelectedLocaleRepository
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.core.network.SSL.SSLContextPinner
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.legacy.service.model.ErrorData
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.Dispatcher

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import java.lang.reflect.Modifier
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLHandshakeException

import okhttp3.RequestBody.Companion.toRequestBody

import okhttp3.internal.connection.RealCall

import org.json.JSONArray
import org.json.JSONObject

import org.koin.core.component.inject

open class HTTPMethods(context: Context) : MySingletonRepository(context) {

    private val tokenRepository: TokenRepository by inject()

    var api: NativeRepositoryImpl = NativeRepositoryImpl()

    /**
     * Serializes nulls and skips transient fields; here it is used only to parse the "meta" part
     * of error bodies into ErrorData.
     */
    var gson: Gson = GsonBuilder()
        .serializeNulls()
        .excludeFieldsWithModifiers(Modifier.TRANSIENT)
        .create()

    private val selectedLocaleRepository: SelectedLocaleRepository = SelectedLocaleRepository.Base(context)

    var context: Context? = context

    init {
        // The HTTP client is shared through the singleton base class
        if (getOkHttpClient() == null) {
            setOkHttpClient(getSafeOkHttpClient(context))
        }
    }

    /**
     * This must stay below the init block, because property initializers and init blocks run in
     * source order. If it ran first, the first instance would call !! on a client that has not
     * been set yet.
     */
    var client: OkHttpClient = getOkHttpClient()!!


    private fun requestToServer(request: Request): ResponseData<Any> {
        try {
            // The call is executed synchronously on the calling thread, so this method must not
            // run on the main thread.
            val call = RealCall(client, request, false)
            val response: Response = call.execute()

            return responseHandler(response)

        } catch (socketTimeoutException: SocketTimeoutException) {
            FirebaseCrashlytics.getInstance().recordException(socketTimeoutException)
            val message = context!!.resources.getString(R.string.base_error_message_connection_time_out_check_internet_connection)

            return ResponseData.error(message, 1002, 0, message)

        } catch (connectException: ConnectException) {
            FirebaseCrashlytics.getInstance().recordException(connectException)
            val message = context!!.resources.getString(R.string.base_internet_connection_detached_check_connection)

            return ResponseData.error(message, 1003, 0, message)

        } catch (e: SSLHandshakeException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val message = context?.getString(R.string.main_message_app_need_update)!!

            return ResponseData.error(message, 1004, 0, message)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val message = context!!.resources.getString(R.string.base_error_message_connection_error_try_again)

            return ResponseData.error(message, 1003, 0, message)
        }

    }

    private fun responseHandler(response: Response): ResponseData<Any>{

        val responseBody: ResponseBody?
        try {
            if (response.isSuccessful){
                // On success the raw Response is wrapped unread, so reading and closing its body
                // is left to the consumer.
                return ResponseData.success<Any>(response)
            }

            responseBody = response.body
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ResponseData.error<Any?>(null, response.code, 0, response.message) as ResponseData<Any>
        }

        var errors: JSONArray
        var err = response.message
        var code = response.code
        try {

            if (responseBody != null){
                // string() consumes the body, so it can be read only once. A non-JSON body makes
                // JSONObject throw, which falls through to the catch below and returns the plain
                // HTTP code and reason phrase.
                val res = responseBody.string()

                val errorJson = JSONObject(res)
                var err_code = 0

                if (errorJson.has("code")) {
                    err_code = errorJson.getInt("code")
                }

                if (errorJson.has("message")) {
                    err = errorJson.getString("message")
                }

                // Each entry is appended on its own line. For example, message "Invalid" with
                // errors ["a","b"] gives "Invalid\na\nb".
                if (errorJson.has("errors")) {
                    errors = errorJson.getJSONArray("errors")
                    for (i in 0 until errors.length()) {
                        err += "\n" + errors.get(i)
                    }
                }

                var errorData: ErrorData? = null

                if (errorJson.has("meta")) {
                    val meta = errorJson.getString("meta")
                    errorData = gson.fromJson(meta.toString(), ErrorData::class.java)
                }

                // code is the HTTP status, while err_code is the body's "code" field and stays 0
                // when that field is absent.
                return ResponseData.error<Any?>(errorData, code, err_code, err) as ResponseData<Any>
            } else {
                return ResponseData.error<Any?>(null, code, 0, err) as ResponseData<Any>
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ResponseData.error<Any?>(null, response.code, 0, response.message) as ResponseData<Any>
        }
    }


    /**
     * Header building runs outside requestToServer's catch blocks, so errors from packageInfo or a
     * missing token reach the caller as exceptions.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun sendRequest(method: RequestMethod, api: String, body: RequestBody?): ResponseData<Any> {

         val requestBuilder = Request.Builder()
            .addHeader("User-Agent", "MBE")
            .addHeader("X-Requested-With", "XMLHttpRequest")
            .addHeader("ACCEPT", "application/json")
            .addHeader("Accept-Language", "ru")
            .addHeader("Authorization", "Bearer " +tokenRepository.accessToken)
            .addHeader("App-Version", packageInfo()?.versionCode.toString())
            .addHeader("Platform-Id", "1")
            .addHeader("Current-Language", this.selectedLocaleRepository.getCurrentLocale())
            .url(getURL(api))

        when (method) {
            RequestMethod.GET -> requestBuilder.method("GET", null)
            // POST and PUT require a non-null body, and a null one throws before anything is sent.
            // DELETE always sends an empty body instead.
            RequestMethod.POST -> requestBuilder.method("POST", body!!)
            RequestMethod.PUT -> requestBuilder.method("PUT", body!!)
            RequestMethod.DELETE -> requestBuilder.method("DELETE", ByteArray(0).toRequestBody())
            else -> {}
        }

        // The api argument is appended directly to the base URL, so it must carry whatever
        // separator the base URL lacks.
        return requestToServer(requestBuilder.build())
    }

    private fun getURL(url: String): String {
        return NativeRepositoryImpl().getBaseUrl() + url
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun packageInfo(): PackageInfo? {
        // This returns null when context is null. It throws NameNotFoundException if the package
        // is not found.
        return context?.packageName?.let { packageName ->
            context?.packageManager?.getPackageInfo(packageName, 0)
        }
    }

    companion object {
        private const val TIMEOUT = 30

        fun getSafeOkHttpClient(context: Context): OkHttpClient{

            return try {
                val dispatcher = Dispatcher()

                val builder = OkHttpClient.Builder()
                builder.dispatcher(dispatcher)

                builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                builder.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                builder.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                // callTimeout limits the whole call, including redirects, to 30 seconds in total,
                // on top of the separate connect, read and write limits.
                builder.callTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)

                // TLS is pinned to the certificate bundled as "cert.der"
                val pinner = SSLContextPinner("cert.der", context)

                builder.sslSocketFactory(pinner.sslContext.socketFactory, pinner.x509TrustManager)

                val client = builder.build()
                client
            }catch (ex: Exception){
                FirebaseCrashlytics.getInstance().recordException(ex)
                // Any failure while building the client is logged and rethrown unchecked. This
                // makes the HTTPMethods constructor fail.
                throw  RuntimeException(ex)
            }
        }
    }


}
