/*
 * Keeps the floating action button list in memory and passes each saved list to the main side
 * through ShareDataToMain. read hands back the last saved list as a one-value flow.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain
import com.veldevo.online.core.serviceRepository.model.FloatActionButton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MutableAddButton : SaveAddButton, ReadAddButton {

    class Base(private val sharedDataToMain: ShareDataToMain) : MutableAddButton {

        /**
         * Stays null until the first save, so read emits null before then.
         */
        private var floatActionButtons: ArrayList<FloatActionButton>? = null

        override suspend fun save(floatActionButtons: ArrayList<FloatActionButton>) {
            // The list is shared before it is stored, so if sharing throws, the field keeps the
            // previous list.
            sharedDataToMain.sharedAddButton(floatActionButtons)
            this.floatActionButtons = floatActionButtons
        }

        /**
         * The flow is cold, so the field is read when the flow is collected, not when read() is
         * called.
         */
        override suspend fun read(): Flow<ArrayList<FloatActionButton>?> = flow {
            emit(floatActionButtons)
        }

        private companion object {
            const val addButton = "addButton"
        }
    }
}
