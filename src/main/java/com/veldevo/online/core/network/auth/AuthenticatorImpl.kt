/*
 * OkHttp calls authenticate on its own thread after a 401, and the method blocks that thread until
 * it has a request or null. The mutex lets only one caller at a time compare and refresh the
 * token, so simultaneous 401s lead to a single refresh.
 */
package com.veldevo.online.core.network.auth

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the access token through the refresh API and repeating the request
 * with the new token. Requests that already went with a newer token are repeated without a new
 * refresh; a failed refresh, or a 401 to a repeated request, gives up.
 */
class AuthenticatorImpl(
    private val refreshAccessTokenRepository: RefreshAccessTokenRepository,
    private val tokenRepository: TokenRepository,
    private val handleCloudRequest: HandleCloudRequest,
    private val dispatchers: Dispatchers,
) : Authenticator {

    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        return runBlocking {
            mutex.withLock {
                val sent = response.request.header(AUTHORIZATION)?.removePrefix(BEARER)
                // Equal tokens mean no other caller has refreshed since this request was sent, so
                // a refresh is needed; if both are null, a refresh is tried too. Example: two
                // calls sent with token T both get 401. The first refreshes to U; the second then
                // sees that T differs from U and is repeated with U, with no second refresh.
                if (sent == tokenRepository.accessTokenWithHash()) {
                    val result = refreshAccessTokenRepository
                        .refreshAccessToken(dispatchers, handleCloudRequest)
                        .await()
                    if (!result.isSuccess) return@runBlocking null
                }
                val token = tokenRepository.accessTokenWithHash() ?: return@runBlocking null
                response.request.newBuilder()
                    .header(AUTHORIZATION, "$BEARER$token")
                    .build()
            }
        }
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
    }
}
