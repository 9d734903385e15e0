/*
 * Base view model that runs network calls and turns them into UI state. cloudResult hands a
 * Retrofit call to handleCloudRequest. It then sorts each NetworkState into success, error or
 * loading. Errors and loading flags go to the caller's callbacks, or to the shared flows
 * mErrorResult and mLoadingResult when no callback is given. Those flows reach the UI as LiveData.
 * Caching and resending of requests are left to handleCloudRequest.
 */
package com.veldevo.online.core_ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.cloudErrorHandlerRepository.model.NetworkState
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core_ui.extention.asSingleLiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Response

/**
 * Base view model for handling network request
 */
 abstract class BaseNetworkViewModel(
    val handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) :
    BaseViewModel(dataAnalyticsSystemRepository, dispatchers) {
    /**
     * These flows have no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    val mErrorResult = MutableSharedFlow<ResponseError>()
    val mLoadingResult = MutableSharedFlow<Boolean>()

    val singleErrorResult: LiveData<ResponseError> = mErrorResult.asSingleLiveEvent(viewModelScope)
    /**
     * Collects the same flow as singleErrorResult, so each error emitted reaches both.
     */
    val errorResult: LiveData<ResponseError> = mErrorResult.asLiveData()
    val loadingState: LiveData<Boolean> = mLoadingResult.asSingleLiveEvent(viewModelScope)

    fun loading(enable: Boolean) {
        // loading is not a suspend function, so the emit runs inside a launched coroutine.
        dispatchers.launchDefault { mLoadingResult.emit(enable) }
    }

    /**
     * Runs [call] through handleCloudRequest and hands the body to [successResult]; errors and
     * loading flags go to the given callbacks, or to the shared flows when none is given.
     */
    suspend fun <DATA, META, PAGING> cloudResult(
        successResult: suspend (globalResponseModel: GlobalResponseModel<DATA, META, PAGING>?) -> Unit,
        errorResult: (suspend (error: ResponseError) -> Unit)? = null,
        loadingState: (suspend (isLoading: Boolean) -> Unit)? = null,
        call: suspend () -> Response<GlobalResponseModel<DATA, META, PAGING>>
    ) {
        handleCloudRequest.handle<DATA, META, PAGING>(
            {
                // A call can yield several states, such as loading true, then a result, then
                // loading false, so this lambda may run more than once.
                when (it) {
                    is NetworkState.Success -> successResult(it.body)
                    is NetworkState.Error -> {
                        // If the caller passes its own errorResult, the error never reaches the
                        // shared flow, and observers of singleErrorResult and errorResult see
                        // nothing.
                        if (errorResult == null) {
                            mErrorResult.emit(it.error)
                        } else errorResult.invoke(it.error)
                    }
                    is NetworkState.Loading -> {
                        // The same fallback applies to loading: a null callback sends the flag to
                        // mLoadingResult.
                        if (loadingState != null) {
                            loadingState.invoke(it.isLoading)
                        } else
                            mLoadingResult.emit(it.isLoading)
                    }
                }
            },
            call
        )
    }

    fun cleanCachedRequests() {
        // Passes straight through to handleCloudRequest to clear the requests it has kept.
        handleCloudRequest.clearRequestStack()
    }

    fun resendRequests() {
        // Resending runs in a background coroutine, so this returns before any request is sent
        // again.
        dispatchers.launchBackground {
            handleCloudRequest.resendAllRequest()
        }
    }
}
