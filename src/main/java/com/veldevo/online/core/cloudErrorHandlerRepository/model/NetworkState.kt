/*
 * Covariant result type: Loading and Error fix all three parameters to Nothing, so they fit any
 * NetworkState without casts.
 */
package com.veldevo.online.core.cloudErrorHandlerRepository.model

import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.network.model.GlobalResponseModel

/**
 * What a request reports: loading on and off, then either the answer or the error.
 */
sealed class NetworkState<out Data, out Meta, out Paging> {

    data class Loading(val isLoading: Boolean) : NetworkState<Nothing, Nothing, Nothing>()

    /**
     * body is nullable, so a Success may carry no parsed response.
     */
    data class Success<Data, Meta, Paging>(val body: GlobalResponseModel<Data, Meta, Paging>?) :
        NetworkState<Data, Meta, Paging>()

    data class Error(val error: ResponseError, val isResendRequest: Boolean = false) :
        NetworkState<Nothing, Nothing, Nothing>()
}
