/*
 * Stores the parts of an authentication response that must persist. handle runs on an
 * AuthenticationMetaModel and writes through the two injected savers in a fixed order: the refresh
 * token first, and only when present, then the icons URL on every call.
 */
package com.veldevo.online.core.serviceRepository

import com.veldevo.online.core.localRepository.SaveImageUrl
import com.veldevo.online.core.localRepository.SaveRefreshToken
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel

interface AuthenticationRepository {

    suspend fun handle(model: AuthenticationMetaModel)

    class Base(
        private val saveRefreshToken: SaveRefreshToken,
        private val saveImageUrl: SaveImageUrl
    ) : AuthenticationRepository {

        override suspend fun handle(model: AuthenticationMetaModel) {
            model.run {
                // A null refresh token skips this save call, and only the icon URL is passed on.
                refreshToken?.let {
                    saveRefreshToken.save(refreshToken)
                }
                saveImageUrl.save(model.iconsUrl)
            }
        }
    }
}
