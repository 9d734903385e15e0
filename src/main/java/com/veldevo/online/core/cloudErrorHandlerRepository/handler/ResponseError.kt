/*
 * Describes a failed request: status, optional message, codes and error data. @JvmOverloads gives
 * Java callers constructors that omit trailing arguments, and data is the only mutable field.
 */
package com.veldevo.online.core.cloudErrorHandlerRepository.handler

import com.veldevo.online.core.network.model.ErrorData

/**
 * Built by ExceptionMapper; code and subCode stay -1 unless the error came from a BadRequest.
 */
data class ResponseError @JvmOverloads constructor(
    val status: ErrorStatus,
    val message: String? = null,
    val code: Int = -1,
    val subCode: Int = -1,
    var data: ErrorData? = null
) {

    enum class ErrorStatus {
        NONE, BadRequest, ConnectException, SocketTimeoutException, SSLHandshakeException, Exception
    }
}
