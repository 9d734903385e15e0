/*
 * Stores the push token as a string in local data and compares a new token against the stored
 * value by its uppercase MD5 hash.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.await
import com.veldevo.online.core.cryptRepository.FormatterService

interface MutablePushTokenRepository : Save<String>, Read<String>, Clean {

    suspend fun compare(value: String): Boolean

    class Base(saveLocalData: SaveLocalData, readLocalData: ReadLocalData,
               private val formatterService: FormatterService) :
        AbstractSaveReadString(PUSH_TOKEN, saveLocalData, readLocalData), MutablePushTokenRepository {

        // True when the stored hash differs from the uppercase MD5 of the given token
        override suspend fun compare(value: String): Boolean {
            // The new hash is uppercased, so a stored hash counts as equal only when it is also
            // uppercase; the same hash stored in lowercase makes compare return true.
            val hash = formatterService.md5(value).uppercase()
            val currentHash = read().await()
            return currentHash != hash
        }
    }

    companion object {
        @Deprecated("")
        const val PUSH_TOKEN = "pt"
    }
}
