/*
 * Persists the refresh token as a string under a fixed key through the encrypted local data reader
 * and writer, with save, read and clean inherited from AbstractSaveReadString.
 */
package com.veldevo.online.core.localRepository

interface MutableRefreshToken : SaveRefreshToken, ReadRefreshToken, Clean {

    class Base(saveEncryptedLocalData: SaveEncryptedLocalData, readEncryptedLocalData: ReadEncryptedLocalData) :
        AbstractSaveReadString(REFRESH_TOKEN, saveEncryptedLocalData, readEncryptedLocalData), MutableRefreshToken {

        private companion object {
            @Deprecated("")
            const val REFRESH_TOKEN = "APRTN"
        }
    }
}
