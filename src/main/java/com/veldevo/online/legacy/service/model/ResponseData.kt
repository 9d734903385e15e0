/*
 * Wraps a result with its status, message, HTTP-style status code and error code. Instances come
 * only from success, which fixes the codes at 200 and 0, or from error, which takes
 * caller-supplied codes. isSuccess checks the status against NetworkStatus.SUCCESS.
 */
package com.veldevo.online.legacy.service.model

/**
 * A generic class that contains data and status about loading this data.
 */
class ResponseData<T> private constructor(
    val status: NetworkStatus,
    val data: T,
    val message: String?,
    val rStatusCode: Int,
    val rErrorCode: Int,
) {

    fun isSuccess(): Boolean {
        return this.status.equals(NetworkStatus.SUCCESS)
    }

    companion object {
        fun <T> success(data: T, message: String? = null): ResponseData<T> {
            return ResponseData(NetworkStatus.SUCCESS, data, message, 200, 0)
        }

        fun <T> error(
            data: T,
            rStatusCode: Int,
            rErrorCode: Int,
            message: String?,
        ): ResponseData<T> {
            return ResponseData(
                NetworkStatus.ERROR,
                data,
                message,
                rStatusCode,
                rErrorCode
            )
        }
    }

}
