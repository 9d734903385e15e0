/*
 * Persists the user's photo URL as a single string under one fixed key. Saving and reading are
 * reused from AbstractSaveReadString, which is given the encrypted save and read variants as its
 * storage.
 */
package com.veldevo.online.core.localRepository

interface MutableUserPhotoUrl : ReadUserPhotoUrl, SaveUserPhotoUrl, Clean {

    class Base(
        saveEncryptedLocalData: SaveEncryptedLocalData,
        readEncryptedLocalData: ReadEncryptedLocalData,
    ) : AbstractSaveReadString(
        USER_PHOTO_URL,
        saveEncryptedLocalData,
        readEncryptedLocalData,
    ), MutableUserPhotoUrl {

        private companion object {
            @Deprecated("this methods is not clear for differs between user account save info inside " +
                    "firebase store would good if you create a new java object with specific name and use this object")
            const val USER_PHOTO_URL = "APP_PREFERENCES_IMG_PROFILE_PATH"
        }
    }

}
