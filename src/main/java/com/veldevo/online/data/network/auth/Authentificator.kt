/*
 * Handles OkHttp authentication challenges by refreshing the access token and retrying the
 * request. Under a lock, it compares the bearer token that the failed request carried with the
 * stored one. Only when they match does it call the refresh endpoint. A successful refresh saves
 * the new access token, refresh token and derived PIN hash to the repositories and the singleton.
 * A later challenge whose token is already outdated skips the refresh and retries with the stored
 * token, while a failed refresh returns null.
 */
package com.veldevo.online.data.network.auth

import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.legacy.service.repository.MySingleton
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Authentificator : Authenticator, KoinComponent {

    private val TAG = "EWallet.REST"

    private val tokenRepository: TokenRepository by inject()

    private val userRepository: UserRepository by inject()

    private val deviceRepository: DeviceRepository by inject()

    private val settingsRepository: SettingsRepository by inject()

    private val singleton: MySingleton by inject()

    private fun accessTokenFromRequest(response: Response): String? {
        // Takes the last space-separated piece of the header, so "Bearer abc" gives "abc"; a
        // missing header gives null.
        return response.request.headers["Authorization"]?.split(" ")?.let {
            if (it.isNotEmpty())
                it[it.size - 1]
            else
                null
        }
    }

    private fun isRequestWithAccessToken(response: Response): Boolean {
        return response.request.header("Authorization")?.contains("Bearer") == true
    }

    /**
     * Rebuilds the failed response's original request and replaces its Authorization header with
     * the token held in tokenRepository at call time.
     */
    private fun newRequestWithAccessToken(response: Response): Request {
        val accessToken = tokenRepository.accessToken
        return response.newBuilder()
                .code(200)
                .build()
                .request
                .newBuilder().apply {
                    header("Authorization", "Bearer $accessToken")
                }.build()
    }

    private val mutex = Mutex()
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        var refreshFailed = false
        runBlocking {

            mutex.withLock {

                val access = accessTokenFromRequest(response)
                val hash = tokenRepository.hashPinCode

                val repositoryAccess = tokenRepository.accessToken

                // If the request sent "abc" and the store still holds "abc", nobody has refreshed
                // yet and this call does it; if the store holds "xyz", another call already
                // refreshed and this one just retries with "xyz".
                if (repositoryAccess == access) {

                    val refreshToken = settingsRepository.refreshToken()
                    // A missing refresh token skips the network call, leaves the result null and
                    // falls into the failure branch below.
                    val statusBasicResult = refreshToken?.let {
                        tokenRepository.refreshAccessToken(it)
                    }
                    val meta =
                        statusBasicResult?.body()?.meta
                            ?: run {

                                // Refresh failed: write back the stored token and PIN hash
                                repositoryAccess?.let {
                                    tokenRepository.token = it
                                }
                                hash?.let {
                                    tokenRepository.hashPinCode = it
                                }
                                refreshFailed = true
                                null
                            }

                    if (meta != null && statusBasicResult?.body() != null) {
                        settingsRepository.setRefreshToken(meta.refresh_token)
                        // The hash depends on the access token, so it must be recomputed with the
                        // device uuid and user PIN whenever the token changes.
                        val pin = ".${
                            BaseFunctions.getHashWithBase64(
                                meta.access_token,
                                deviceRepository.uuid,
                                userRepository.pin
                            )
                        }"

                        tokenRepository.hashPinCode = pin
                        tokenRepository.token = meta.access_token

                        // Keeps the singleton's token and hash in step with the repository values
                        // just written.
                        singleton.apply {
                            token = meta.access_token
                            hashPin = pin
                        }
                    }
                }
            }
        }
        // When the refresh failed the challenge is given up; otherwise the retry carries whatever
        // access token is stored.
        if (refreshFailed) return null
        return newRequestWithAccessToken(response)
    }

    private companion object {
        @Deprecated("Renamed to AuthSchemes.Bearer")
        const val Authorization = "Authorization"
    }


}
