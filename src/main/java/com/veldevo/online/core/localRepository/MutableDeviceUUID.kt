/*
 * Stores the device UUID as a string under the "UUID" key. It reuses the save, read and clean of
 * AbstractSaveReadString with the save and read stores it is given.
 */
package com.veldevo.online.core.localRepository

interface MutableDeviceUUID :
    ReadDeviceUUID,
    SaveDeviceUUID,
    Clean {

    class SRDeviceUUID(
        encryptedLocalData: SaveLocalData,
        readEncryptedLocalData: ReadLocalData
    ) : AbstractSaveReadString(
        APP_PREFERENCES_UUID,
        encryptedLocalData,
        readEncryptedLocalData
    ), MutableDeviceUUID {
        private companion object {
            const val APP_PREFERENCES_UUID = "UUID"
        }
    }
}
