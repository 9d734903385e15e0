/*
 * Wraps a Retrofit call that returns the shared response envelope and turns its outcome into a
 * NetworkState, which is either returned directly or delivered through a callback. Base hands the
 * request, error mapping and crash reporting to a lazily built HandleRequest.ResponseStateHandle,
 * then translates what it gets back.
 */
package com.veldevo.online.core.cloudErrorHandlerRepository

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.HandleRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.cloudErrorHandlerRepository.model.NetworkState
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response

interface HandleCloudRequest {

    suspend fun <Data,Meta,Paging >handle(request: suspend () -> Response<GlobalResponseModel<Data,Meta,Paging>>,
                                      ): NetworkState<Data,Meta,Paging>

    suspend fun <Data,Meta,Paging >handle(result: suspend (NetworkState<Data,Meta,Paging>) -> Unit,
                             request: suspend () -> Response<GlobalResponseModel<Data,Meta,Paging>>)


    suspend fun resendAllRequest()

    fun clearRequestStack()


    class Base(private val fireBaseCrashlyticsService: FireBaseCrashlyticsService,
               private val exceptionMapper: ExceptionMapper): HandleCloudRequest{

        private val handleRequest: HandleRequest by lazy { HandleRequest.ResponseStateHandle( fireBaseCrashlyticsService, exceptionMapper) }

        private suspend fun <Data,Meta,Paging > handleErrorState(
            error: ResponseError,
            resendRequest: Boolean,
            result: suspend (NetworkState<Data,Meta,Paging>) -> Unit
        ) {
            result(NetworkState.Error(error))
        }

        override suspend fun <Data,Meta,Paging>  handle(request: suspend () -> Response<GlobalResponseModel<Data,Meta,Paging>>): NetworkState<Data,Meta,Paging> {
            // Passes an empty progress callback, so the Loading signals from handlerRequest are
            // dropped and only the final Success or Error comes back.
            val response = handleRequest.handlerRequest(request) {}

            return if (response.isSuccess) {
                NetworkState.Success(response.body)
            } else {
                // handlerRequest assigns an error on both of its failure paths, and resendRequest
                // is true only when the call threw rather than returning a non-2xx status.
                NetworkState.Error(response.error!!,response.resendRequest)
            }
        }

        override suspend fun resendAllRequest() {
        }

        override suspend fun <Data,Meta,Paging> handle(result: suspend (NetworkState<Data,Meta,Paging>) -> Unit, request: suspend () -> Response<GlobalResponseModel<Data,Meta,Paging>>) {
            handleRequest.handler(request) {
                // Loading and Success states go straight to the caller, while Error states go
                // through handleErrorState, which forwards a new Error built from the error alone.
                if (it is NetworkState.Error) {
                    handleErrorState(it.error, it.isResendRequest,result)
                } else {
                    result(it)
                }
            }
        }

        override fun clearRequestStack() {
        }
    }
}
