/*
 * Runs a suspending Retrofit call, records any thrown failure with crash reporting, and turns the
 * outcome into a mutable NetWorkResponse. Abstract.handlerRequest makes the call and reports
 * progress, with true before it and false after it. ResponseStateHandle.handler builds on it by
 * turning those flags into Loading states and the final response into Success or Error.
 */
package com.veldevo.online.core.cloudErrorHandlerRepository.handler

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper
import com.veldevo.online.core.cloudErrorHandlerRepository.model.NetworkState
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.HttpException
import retrofit2.Response

interface HandleRequest {

    suspend fun <Data,Meta,Paging> handler(
        request: suspend () ->Response<GlobalResponseModel<Data,Meta,Paging>>,
        result: suspend (NetworkState<Data,Meta,Paging>) -> Unit,
    )

    suspend fun <Data,Meta,Paging> handlerRequest(
        request: suspend () ->Response<GlobalResponseModel<Data,Meta,Paging>>,
        result: suspend (Boolean) -> Unit,
    ): NetWorkResponse<GlobalResponseModel<Data,Meta,Paging>>


    class ResponseStateHandle(
        fireBaseCrashlyticsService: FireBaseCrashlyticsService,
        exceptionMapper: ExceptionMapper
    ): Abstract(fireBaseCrashlyticsService,exceptionMapper) {
        override suspend fun   <Data,Meta,Paging>handler(
            request: suspend () -> Response<GlobalResponseModel<Data,Meta,Paging>>,
            result: suspend (NetworkState<Data,Meta,Paging>) -> Unit,
        ) {
            // A true flag becomes Loading(true) before the request and a false flag becomes
            // Loading(false) after it, so a caller sees Loading, Loading, then the final state.
            val response = handlerRequest(request) {
                result(NetworkState.Loading(it))
            }

            if (response.isSuccess) {
                result(NetworkState.Success(response.body))
            } else {
                // Emits nothing when error is null, though handlerRequest assigns error on both of
                // its failure paths.
                response.error?.let { NetworkState.Error(it, response.resendRequest) }?.let { result(it) }
            }
        }
    }








    abstract class Abstract(val fireBaseCrashlyticsService: FireBaseCrashlyticsService,
                            val exceptionMapper: ExceptionMapper

    ): HandleRequest {

        override suspend fun  <Data,Meta,Paging> handlerRequest(
            request: suspend () ->Response<GlobalResponseModel<Data,Meta,Paging>>,
            result: suspend (Boolean) -> Unit
        ): NetWorkResponse<GlobalResponseModel<Data,Meta,Paging>> {
            result(true)
            // Starts out as a failure with no body and no error, and only the 2xx branch sets
            // isSuccess.
            val response= NetWorkResponse<GlobalResponseModel<Data,Meta,Paging>>(null, null)
            try {
                val responseBody = request.invoke()
                // A status outside 2xx that no interceptor threw for is mapped like a thrown
                // HttpException, so callers still get an error.
                if(responseBody.isSuccessful) {
                    response.body = responseBody.body()
                    response.isSuccess = true
                } else response.error = exceptionMapper.map(HttpException(responseBody))
            }catch (e: Throwable) {
                // Any throwable lands here and is marked for resending, including one from the
                // mapper on a non-2xx response, unlike a plain non-2xx status.
                fireBaseCrashlyticsService.recordException(e)
                response.error = exceptionMapper.map(e)
                response.resendRequest = true
            }
            result(false)
            return response
        }
    }
}
