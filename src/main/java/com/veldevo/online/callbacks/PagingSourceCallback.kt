/*
 * Lets a paging source tell its owner when loading starts or stops and when a load fails.
 */
package com.veldevo.online.callbacks

/**
 * Loading and error events of a paging source; both are suspending calls.
 */
interface PagingSourceCallback {

    suspend fun loadingState(loading: Boolean)

    suspend fun onErrorResponse(error: Throwable)

}
