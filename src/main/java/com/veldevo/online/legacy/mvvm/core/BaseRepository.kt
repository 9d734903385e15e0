/*
 * Base class for repositories that takes shared dependencies from Koin and turns a suspended
 * Retrofit call into a NetworkResult. getResult runs the call. A successful body that is an
 * APIResponseModel is split into data, meta and message, any other body is passed on whole, and
 * each success also carries the request host. Responses that are not successful become errors
 * tagged with their HTTP status code as text. Thrown exceptions are caught by type and wrapped in
 * ResponseData errors with a localized message and a numeric code.
 */
package com.veldevo.online.legacy.mvvm.core

import com.veldevo.online.R
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.repository.ResManagerRepository
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.legacy.mvvm.core.errors.BadRequest
import com.veldevo.online.legacy.mvvm.core.errors.NetworkResult
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.RequestBodyBuilder

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

import java.net.ConnectException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

open class BaseRepository : KoinComponent {

    /**
     * Each repository instance gets its own builder, which subclasses reach through
     * getRequestBodyBuilder.
     */
    private val requestBodyBuilder = RequestBodyBuilder()
    /**
     * These injected fields are lazy Koin lookups, resolved on first access, so Koin must already
     * be started when they are read.
     */
    val tokenRepository by inject<TokenRepository>()
    val userRepository by inject<UserRepository>()
    val apiService by inject<EWalletService>()
    val resManagerRepository by inject<ResManagerRepository>()

    fun getRequestBodyBuilder() = requestBodyBuilder

    companion object {
        // Runs the call and maps its response or failure to a NetworkResult
        suspend fun <T> getResult(call: suspend () -> Response<T>): NetworkResult<T> {

            // The companion has no instance of its own, so it builds a temporary BaseRepository
            // only to reach its injected ResManagerRepository. Because injection is lazy, the
            // lookup happens only when a catch branch reads it.
            val resManagerRepository = BaseRepository().resManagerRepository
            return try {
                val data = call()
                // isSuccessful holds for status codes 200 through 299.
                if (data.isSuccessful) {

                    // A successful response can still have a null body, for example on a 204. Null
                    // matches no type check, so it falls to the else branch and yields a success
                    // with null data.
                    when (val firstElement = data.body()) {
                        is APIResponseModel<*, *> -> {
                            val dataElement = firstElement.getData()
                            val metaElement = firstElement.getMeta()
                            val messageElement = firstElement.getMessage()

                            NetworkResult.success(
                                dataElement, metaElement,
                                messageElement,
                                data.raw().request.url.host
                            )

                        }
                        else -> {
                            // Plain bodies carry no meta or message, so both are passed as null.
                            NetworkResult.success(data.body(), null, null,data.raw().request.url.host)
                        }
                    }

                } else {
                    // Retrofit returns null from body() for unsuccessful responses, so only the
                    // status code is informative here. For example, a 404 gives the code "404".
                    NetworkResult.error(data.body(), data.code().toString())
                }
            } catch (ex: SocketTimeoutException) {
                // Timeouts map to code 1002 with a sub-code of 0, and the same localized text is
                // used as both data and message.
                FirebaseCrashlytics.getInstance().recordException(ex)
                val messageSocketTimeoutException =
                    resManagerRepository.getString(R.string.base_error_message_connection_time_out_check_internet_connection)
                NetworkResult.error(
                    ResponseData.error(
                        messageSocketTimeoutException,
                        1002,
                        0,
                        messageSocketTimeoutException
                    )
                )
            } catch (ex: ConnectException) {
                // Refused or failed connections map to code 1003.
                FirebaseCrashlytics.getInstance().recordException(ex)
                val connectExceptionMessage =
                    resManagerRepository.getString(R.string.base_error_message_connection_error_try_again)
                NetworkResult.error(
                    ResponseData.error(
                        connectExceptionMessage,
                        1003,
                        0,
                        connectExceptionMessage
                    )
                )
            } catch (ex: SSLHandshakeException) {
                // A failed TLS handshake maps to code 1004 with a message asking the user to
                // update the app.
                FirebaseCrashlytics.getInstance().recordException(ex)
                val messageApplicationAWalletException =
                    resManagerRepository.getString(R.string.main_message_app_need_update)
                NetworkResult.error(
                    ResponseData.error(
                        messageApplicationAWalletException,
                        1004,
                        0,
                        messageApplicationAWalletException
                    )
                )
            } catch (ex: Throwable) {
                // This catch sits after the more specific ones, so it only sees exceptions those
                // branches did not match.
                if (ex is BadRequest) {
                    // BadRequest keeps its own code, sub-code and data, and unlike the other
                    // failures it is not passed to FirebaseCrashlytics.recordException.
                    NetworkResult.error(
                        ResponseData.error(
                            ex.data,
                            ex.code,
                            ex.subCode,
                            ex.message
                        )
                    )
                } else {
                    // All remaining failures reuse code 1003 and the same connection-error text as
                    // ConnectException, so callers cannot tell these two cases apart by code.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    val exMessage =
                        resManagerRepository.getString(R.string.base_error_message_connection_error_try_again)

                    NetworkResult.error(
                        ResponseData.error(
                            exMessage,
                            1003,
                            0,
                            exMessage
                        )
                    )
                }

            }
        }
    }

}
