/*
 * Stores the user data model as one entry in the encrypted store and reads it back as
 * UserDataFromHello.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.userRepository.model.UserDataFromHello

interface MutableUserData : SaveUserData, ReadUserData, Clean {

    /**
     * Built on the encrypted interfaces, so whether the entry is encrypted depends on the
     * SharedPreferences behind them.
     */
    class Base(
        saveEncryptedLocalData: SaveEncryptedLocalData,
        readEncryptedLocalData: ReadEncryptedLocalData
    ) : AbstractSaveReadGeneric<UserDataFromHello>(
        USER_DATA,
        UserDataFromHello::class.java,
        saveEncryptedLocalData,
        readEncryptedLocalData
    ), MutableUserData {

        private companion object {
            const val USER_DATA = "APUD"
        }
    }
}
