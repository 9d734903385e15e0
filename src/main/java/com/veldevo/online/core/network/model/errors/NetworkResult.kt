/*
 * Wraps a call outcome as a SUCCESS or ERROR status with untyped data, meta and message, and the
 * companion factories choose the status.
 */
package com.veldevo.online.core.network.model.errors

data class NetworkResult<T>(
    val status: NetworkStatus,
    val data: Any?,
    val meta: Any? = null,
    val message: String? = null
) {
    /**
     * True only for SUCCESS, so ERROR and every other NetworkStatus give false.
     */
    fun isSucces(): Boolean {
        return status == NetworkStatus.SUCCESS
    }

    companion object {
        fun <T> error(
            data: Any?,
            message: String? = null
        ): NetworkResult<T> {
            // meta is always null on error results.
            return NetworkResult(NetworkStatus.ERROR, data, message = message)
        }

        fun <T> success(
            data: Any?,
            meta: Any? = null,
            message: String? = null,
        ): NetworkResult<T> {
            return NetworkResult(NetworkStatus.SUCCESS, data, meta = meta, message = message)
        }
    }
}
