/*
 * Hands out an analytics token through a callback, or deletes it; both calls suspend.
 */
package com.veldevo.online.core.analytics

interface DataAnalyticsTokenService {
    /**
     * Suspend call that hands the token string to the source callback.
     */
    suspend fun token(source: (String) -> Unit)
    suspend fun deleteToken()
}
