/*
 * Wraps the parent's cloudResult so subclasses call a Retrofit-style service interface of type S
 * built by networkRepository. Each request runs inside dispatchers.launchBackground, and success,
 * error and loading are passed to caller callbacks or to the parent's emitters.
 */
package com.veldevo.online.core_ui.vm

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.network.NetworkRepository
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response

abstract class BaseGenericNetworkViewModel<S>(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val serviceClass: Class<S>,
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * Must be assigned before service is first read, or the lateinit access throws.
     */
    lateinit var networkRepository: NetworkRepository

    /**
     * Created once on first access; reassigning networkRepository afterwards does not rebuild it.
     */
    val service: S by lazy { networkRepository.createService(serviceClass) }

    /**
     * successResult defaults to a no-op, so a caller may pass only call and still get default
     * error and loading handling.
     */
    fun <DATA, META, PAGING> cloudResult(
        call: suspend S.() -> Response<GlobalResponseModel<DATA, META, PAGING>>,
        errorResult: (suspend Dispatchers.(error: ResponseError) -> Unit)? = null,
        loadingState: (suspend Dispatchers.(state: Boolean) -> Unit)? = null,
        successResult: suspend Dispatchers.(model: GlobalResponseModel<DATA, META, PAGING>?) -> Unit = {}
    ) {
        // call is run with the lazy service as receiver, so the first request is what builds it.
        dispatchers.launchBackground {
            // Without a callback, errors and loading state go to the shared flows
            super.cloudResult<DATA, META, PAGING>(call = { service.call() },
                successResult = { model -> dispatchers.successResult(model) },
                errorResult = { e -> errorResult?.let { it(dispatchers, e) } ?: mErrorResult.emit(e) },
                loadingState = { state ->
                    loadingState?.let { it(dispatchers, state) } ?: mLoadingResult.emit(state)
                })
        }
    }
}
