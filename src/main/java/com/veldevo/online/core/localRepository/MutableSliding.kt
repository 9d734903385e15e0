/*
 * Stores and reads one integer setting under the fixed key IS_SLIDING, with all saving and reading
 * inherited from AbstractSaveReadInt.
 */
package com.veldevo.online.core.localRepository

interface MutableSliding : ReadSliding, SaveSliding {

    class Base(
        saveLocalData: SaveLocalData,
        readLocalData: ReadLocalData,
    ) : AbstractSaveReadInt(
        IS_SLIDING,
        saveLocalData,
        readLocalData,
    ), MutableSliding {

        companion object {
            const val IS_SLIDING = "APSG"
        }
    }
}
