/*
 * Stores the QR code string in local data under a fixed key through AbstractSaveReadString.
 */
package com.veldevo.online.core.localRepository

interface MutableQr : SaveQr, ReadQr, Clean {

    class Base(saveLocalData: SaveLocalData, readLocalData: ReadLocalData) :
        AbstractSaveReadString(qrCode, saveLocalData, readLocalData), MutableQr {

        /**
         * Both overrides forward to the base class unchanged, so reads and saves behave exactly as
         * in AbstractSaveReadString.
         */
        override suspend fun read() = super.read()

        override suspend fun save(value: String) {
            super.save(value)
        }

        private companion object {
            @Deprecated("")
            const val qrCode = "qrCode"
        }
    }
}
