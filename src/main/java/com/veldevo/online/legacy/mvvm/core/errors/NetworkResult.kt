/*
 * Wraps a network call's outcome as a SUCCESS or ERROR status with untyped data, plus optional
 * meta, message and url. The companion factories set the status, so callers do not pick it
 * themselves.
 */
package com.veldevo.online.legacy.mvvm.core.errors

data class NetworkResult<T>(
    val status: NetworkStatus,
    val data: Any?,
    val meta: Any? = null,
    val message: String?=null,
    var url: String = "",
) {
    /**
     * Any status other than SUCCESS makes this return false.
     */
    fun isSucces() = status == NetworkStatus.SUCCESS

    companion object {
        fun <T> success(data: Any?, meta: Any?=null, message: String?=null, url: String=""): NetworkResult<T> {
            return NetworkResult(NetworkStatus.SUCCESS, data, meta, message, url)
        }

        /**
         * Error results keep the default null meta and empty url.
         */
        fun <T> error(data: Any?, message: String?=null): NetworkResult<T> {
            return NetworkResult(NetworkStatus.ERROR, data, message = message)
        }
    }
}
