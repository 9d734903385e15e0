/*
 * Saves the main menu settings model as JSON under one key and reads it back as the same class.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.common.model.MainMenuSettingsModel
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the main menu settings under a single shared key.
 */
interface MainScreenSettingsRepository {

    interface WriteMainScreenSettings {
        suspend operator fun invoke(mainMenuSettingsModel: MainMenuSettingsModel)

        /**
         * Works with any SaveLocalData; the reader must be built on the same store for the value
         * to be found.
         */
        class Base(private val saveLocalData: SaveLocalData) : WriteMainScreenSettings {

            override suspend fun invoke(mainMenuSettingsModel: MainMenuSettingsModel) {
                // The literal must stay identical to the one in ReadMainScreenSettings, or saved
                // settings will never be read back.
                saveLocalData.save("MAIN_SCREEN_SETTINGS", mainMenuSettingsModel)
            }
        }
    }

    interface ReadMainScreenSettings {
        suspend operator fun invoke(): Flow<MainMenuSettingsModel?>

        /**
         * With AbstractLocalData behind it, a missing key gives a flow holding null, not an empty
         * flow.
         */
        class Base(private val readLocalData: ReadLocalData) : ReadMainScreenSettings {

            override suspend fun invoke(): Flow<MainMenuSettingsModel?> {
                // Reads the key written by WriteMainScreenSettings, deserialised as
                // MainMenuSettingsModel.
                return readLocalData.read("MAIN_SCREEN_SETTINGS", MainMenuSettingsModel::class.java)
            }
        }
    }
}
