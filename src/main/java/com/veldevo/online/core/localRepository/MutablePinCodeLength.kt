/*
 * Persists the PIN code length as an Int under a fixed key through SaveLocalData and ReadLocalData
 * rather than the encrypted variants, with all behaviour inherited.
 */
package com.veldevo.online.core.localRepository

interface MutablePinCodeLength : SavePinCodeLength, ReadPinCodeLength, Clean {

    class Base(saveSettings: SaveLocalData, readSettings: ReadLocalData) : AbstractSaveReadInt(PIN_CODE, saveSettings, readSettings),
        MutablePinCodeLength {

        private companion object {
            @Deprecated("")
            const val PIN_CODE = "APPS"
        }
    }
}
