/*
 * Stores a token expiry time as text through the shared save/read base and reports whether that
 * time has already passed.
 */
package com.veldevo.online.core.tokenRepository

import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.AbstractSaveReadString
import com.veldevo.online.core.localRepository.Read
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.Save
import com.veldevo.online.core.localRepository.SaveLocalData

interface AccessTokenTimeRepository : Save<String>, Read<String> {

    suspend fun isAccessTokenTimeOut(): Boolean

    class Base(
        readLocalData: ReadLocalData,
        saveLocalData: SaveLocalData
    ) : AbstractSaveReadString(ATTR, saveLocalData, readLocalData),
        AccessTokenTimeRepository {

        // The stored value is the expiry time in milliseconds; a missing value counts as timed out.
        override suspend fun isAccessTokenTimeOut(): Boolean {
            // toLong throws if the stored text is not a whole number, so a malformed value fails
            // here instead of counting as timed out.
            val accessTokenTime = read().await()?.toLong()
            // A time equal to the clock still counts as valid: stored 1000 with clock 1000 returns
            // false, and clock 1001 returns true.
            return !(accessTokenTime != null && accessTokenTime >= System.currentTimeMillis())
        }

        private companion object {
            const val ATTR = ""
        }
    }
}
