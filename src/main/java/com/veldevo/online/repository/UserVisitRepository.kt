/*
 * Records whether the user has visited before as a boolean flag in local storage. isVisited reads
 * the flag and gives false when nothing is stored. setAsVisited writes true under the same key.
 */
package com.veldevo.online.repository

import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.SaveLocalData

interface UserVisitRepository {
    suspend fun isVisited(): Boolean
    suspend fun setAsVisited()

    class Base(
        private val saveLocalData: SaveLocalData,
        private val readLocalData: ReadLocalData
    ) : UserVisitRepository {

        override suspend fun isVisited(): Boolean =
            readLocalData.readBoolean(VISITED, false).await()

        override suspend fun setAsVisited() {
            // Unlike the read, the result of this save is not awaited.
            saveLocalData.saveBoolean(VISITED, true)
        }

        private companion object {
            /**
             * Both methods use this key, so renaming it hides flags saved under the old name.
             */
            const val VISITED = "visited"
        }
    }
}
