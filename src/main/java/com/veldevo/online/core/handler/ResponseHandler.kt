/*
 * Wraps a suspending Retrofit call so callers get a NetWorkResponse instead of exceptions. Base
 * runs the block between loading(true) and loading(false). It fills body and url on a successful
 * reply and turns thrown exceptions into a ResponseError with a localized message, logging most of
 * them to Crashlytics. AutoErrorHandler wraps any ResponseHandler, delegating the call and then
 * handing any returned error to a suspend callback before returning the same response.
 */
package com.veldevo.online.core.handler

import com.veldevo.online.R
import com.veldevo.online.core.handler.ResponseError.ErrorStatus
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.data.repository.ResManagerRepository
import com.veldevo.online.legacy.mvvm.core.errors.BadRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

interface ResponseHandler {

    /**
     * Runs block and reports its result in a NetWorkResponse; the D, M and P types are only
     * asserted by a cast, not checked.
     */
    suspend fun <D, M, P> handler(block: suspend () -> Response<*>): NetWorkResponse<GlobalResponseModel<D, M, P>>

    class Base(
        private val resManagerRepository: ResManagerRepository,
        private val loading: (Boolean) -> Unit,
    ) : ResponseHandler {

        override suspend fun <D, M, P> handler(block: suspend () -> Response<*>): NetWorkResponse<GlobalResponseModel<D, M, P>> {

            // Starts with no body, no error, an empty url and isSuccess false; each branch below
            // changes only some of these.
            val response = NetWorkResponse<GlobalResponseModel<D, M, P>>(null, null)
            loading(true)

            try {
                val s = block()
                // When s.isSuccessful is false nothing is caught, so the response returns with no body, no
                // error and isSuccess false.
                if(s.isSuccessful) {
                    // The cast is unchecked because of type erasure, so D, M and P are not
                    // verified here. A null body makes this non-null cast throw, and the Throwable
                    // branch reports it as ConnectException.
                    response.body = s.body() as GlobalResponseModel<D, M, P>
                    response.isSuccess = true
                    // url is set only on success; on every other path it stays empty.
                    response.url = s.raw().request.url.toString()
                }
            }
            catch (e: SocketTimeoutException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                response.error = ResponseError(
                    ErrorStatus.SocketTimeoutException,
                    resManagerRepository.getString(R.string.base_error_message_connection_time_out_check_internet_connection)
                )
            }
            catch (e: ConnectException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                response.error = ResponseError(
                    ErrorStatus.ConnectException,
                    resManagerRepository.getString(R.string.base_error_message_connection_error_try_again)
                )
            }
            catch (e: SSLHandshakeException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                response.error = ResponseError(
                    ErrorStatus.SSLHandshakeException,
                    resManagerRepository.getString(R.string.main_message_app_need_update)
                )
            }
            catch (e: BadRequest) {
                // Only BadRequest skips Crashlytics logging and keeps the server's message, code, subCode
                // and data.
                response.error = ResponseError(ErrorStatus.BadRequest, e.message!!, e.code, e.subCode, e.data)
            } catch (e: Throwable) {
                // Any other failure thrown by block is reported with ConnectException status and
                // the generic connection message.
                FirebaseCrashlytics.getInstance().recordException(e)
                response.error = ResponseError(
                    ErrorStatus.ConnectException, resManagerRepository.getString(R.string.base_error_message_connection_error_try_again)
                )
            }

            // Runs once the try or a catch branch finishes, matching the loading(true) call above.
            loading(false)
            return response
        }
    }

    class AutoErrorHandler(
        private val responseHandler: ResponseHandler,
        private val unit: suspend (ResponseError) -> Unit,
    ) : ResponseHandler {

        @Suppress("UNCHECKED_CAST")
        override suspend fun <D, M, P> handler(block: suspend () -> Response<*>): NetWorkResponse<GlobalResponseModel<D, M, P>> {
            // Delegates first, so the wrapped handler's loading calls and error mapping happen
            // before unit runs.
            val response = responseHandler.handler<D, M, P>(block)
            // A failed reply without an error, such as a non-successful HTTP status from Base,
            // does not reach unit; the same response is returned either way.
            if (!response.isSuccess && response.error != null) {
                unit(response.error!!)
            }
            return response
        }
    }
}
