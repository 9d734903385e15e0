/*
 * Holds one integer count under the OI_BONUS_COUNT key, saving it and reading it with a default
 * through behaviour inherited from AbstractSaveReadInt.
 */
package com.veldevo.online.core.localRepository

interface OpenAppCountRepository : Save<Int>,
    ReadWithDefaultValue<Int> {

    class Base(
        saveLocalData: SaveLocalData,
        readLocalData: ReadLocalData
    ) : AbstractSaveReadInt(
        OI_BONUS_COUNT,
        saveLocalData,
        readLocalData
    ), OpenAppCountRepository {

        companion object {
            private const val OI_BONUS_COUNT = "OI_BONUS_COUNT"
        }
    }
}
