/*
 * Produces the PIN code hash through SmsHashCodeRepository. Before hashing, it asks
 * AccessTokenTimeRepository whether the access token has timed out. If it has, it waits for
 * RefreshAccessTokenRepository to finish a refresh.
 */
package com.veldevo.online.core.tokenRepository

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository

interface UpdateTokenBeforeGetHashCodeRepository {
    suspend fun checkAndGetHashCode(
        dispatchers: Dispatchers,
        handleCloudRequest: HandleCloudRequest,
        pinCode: String
    ): String?

    class Base(
        private val hashCodeRepository: SmsHashCodeRepository,
        private val accessTokenTimeRepository: AccessTokenTimeRepository,
        private val refreshAccessTokenRepository: RefreshAccessTokenRepository
    ) : UpdateTokenBeforeGetHashCodeRepository {
        override suspend fun checkAndGetHashCode(
            dispatchers: Dispatchers,
            handleCloudRequest: HandleCloudRequest,
            pinCode: String
        ): String? {
            // An expired access token is refreshed first; a failed refresh yields no hash
            if (accessTokenTimeRepository.isAccessTokenTimeOut()) {
                val result = refreshAccessTokenRepository.refreshAccessToken(dispatchers, handleCloudRequest).await()
                // The safe call makes this true only for a non-null result whose isSuccess is
                // false. A null result falls through to hashing, as a success does.
                if (result?.isSuccess == false)
                    return null
            }
            // Reached when the token is still in time, or when the refresh did not report a
            // failure.
            return hashCodeRepository.hashPinCode(pinCode)
        }
    }
}
