/*
 * Exposes one boolean flag that can be saved and read back with a default, kept in local storage
 * under a constant key.
 */
package com.veldevo.online.modules.account_actions.repository

import com.veldevo.online.core.localRepository.AbstractSaveReadBoolean
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.ReadWithDefaultValue
import com.veldevo.online.core.localRepository.Save
import com.veldevo.online.core.localRepository.SaveLocalData

interface MutableCardFlipped : Save<Boolean>, ReadWithDefaultValue<Boolean> {

    /**
     * Adds no logic of its own and relies on the base class, given this key and both storage
     * helpers.
     */
    class Base(
        saveLocalData: SaveLocalData,
        readLocalData: ReadLocalData
    ) : AbstractSaveReadBoolean(IS_CARD_FLIPPED, saveLocalData, readLocalData),
        MutableCardFlipped {

        private companion object {
            /**
             * Renaming this key would orphan previously saved values.
             */
            const val IS_CARD_FLIPPED = "ICF"
        }
    }
}
