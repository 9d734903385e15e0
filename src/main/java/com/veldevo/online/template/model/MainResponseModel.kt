/*
 * Wraps a network result with a status, an optional payload, pagination, meta data and a message,
 * and is built through success or error.
 */
package com.veldevo.online.template.model

import com.veldevo.online.core.network.model.errors.NetworkStatus
import com.veldevo.online.core.network.model.errors.NetworkStatus.ERROR
import com.veldevo.online.core.network.model.errors.NetworkStatus.SUCCESS

class MainResponseModel<T, P, M> constructor(
    val status: NetworkStatus,
    val data: T?,
    val pagination: P?,
    val meta: M?,
    var message: String?
) {
    companion object {
        fun <T, P, M> success(data: T?, pagination: P?, meta: M? = null): MainResponseModel<T, P, M> {
            return MainResponseModel(
                SUCCESS,
                data,
                pagination,
                meta,
                null
            )
        }

        /**
         * An error keeps any data and message but always has null pagination and meta, while
         * success always has a null message.
         */
        fun <T, P, M> error(data: T?, message: String? = null): MainResponseModel<T, P, M> {
            return MainResponseModel(
                ERROR,
                data,
                null,
                null,
                message
            )
        }
    }

    /**
     * True only for SUCCESS, even when data is null.
     */
    fun isSucces() = status == SUCCESS
}
