/*
 * Keeps the access token, hashed PIN code and push token in memory for the app session. Each
 * non-null access token or hash that is set is also passed to ShareDataToMain. The token time is
 * not held here but handed to AccessTokenTimeRepository as a string. accessTokenWithHash builds
 * the combined credential from the two held values, and clean resets all three.
 */
package com.veldevo.online.core.tokenRepository

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain
import com.veldevo.online.core.localRepository.Clean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

interface TokenRepository : Clean {

    suspend fun accessToken(): String?

    fun accessToken(token: String?)

    suspend fun hashPinCode(hashed: String?)

    suspend fun hashPinCode(): String?

    suspend fun pushToken(token: String?)

    suspend fun pushToken(): String?

    suspend fun tokenTime(time: Long)

    fun accessTokenWithHash(): String?

    class Base(
        private val shareDataToMain: ShareDataToMain,
        private val accessTokenTimeRepository: AccessTokenTimeRepository
    ) : TokenRepository {

        private var accessToken: String? = null

        private var hashPinCode: String? = null

        private var pushToken: String? = null

        // Passing null clears the held token but sends nothing to ShareDataToMain, so main keeps
        // the last value it received.
        override fun accessToken(accessToken: String?) {
            this.accessToken = accessToken
            accessToken?.let {
                shareDataToMain.shareAccessToken(it)
            }
        }

        override suspend fun hashPinCode() = hashPinCode

        override suspend fun hashPinCode(hashed: String?) {
            this.hashPinCode = hashed
            hashed?.let {
                shareDataToMain.shareHashPinCode(it)
            }
        }

        override suspend fun accessToken() = accessToken

        override suspend fun pushToken() = pushToken

        override suspend fun pushToken(token: String?) {
            pushToken = token
        }

        // The time is saved as its decimal text, so 1500 is stored as "1500".
        override suspend fun tokenTime(time: Long) {
            accessTokenTimeRepository.save(time.toString())
        }

        // With token "abc" and hash "h1" this gives "abc.h1". Without a hash it gives just "abc".
        // Without a token it gives null even when a hash is set.
        override fun accessTokenWithHash() = runBlocking {
            accessToken?.let { token -> hashPinCode?.let { hash -> "$token.$hash" } ?: token }
        }

        // Only the in-memory values are reset, and true is emitted once. The saved token time is
        // not touched, and main is not notified.
        override suspend fun clean(): Flow<Boolean> {
            accessToken = null
            pushToken = null
            hashPinCode = null
            return flow { emit(true) }
        }
    }
}
