/*
 * Keeps the list of supported QR icon models as one JSON entry and reads it back as the same list
 * type.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.qrRepository.model.QrIconModel
import com.google.gson.reflect.TypeToken

/**
 * The QR code kinds the server supports, kept as one JSON list.
 */
interface MutableSupportedQrCode : SaveSupportedQrCode, ReadSupportedQrCode, Clean {

    /**
     * The anonymous TypeToken keeps the element type QrIconModel, which a plain ArrayList class
     * would lose, so the stored JSON can be parsed back into QrIconModel items.
     */
    class Base(saveLocalData: SaveLocalData, readLocalData: ReadLocalData) :
        AbstractSaveReadGenericType<ArrayList<QrIconModel>>(
            SUPPORTED_QR_CODES,
            object : TypeToken<ArrayList<QrIconModel>>() {}.type,
            saveLocalData,
            readLocalData
        ), MutableSupportedQrCode {

        private companion object {
            const val SUPPORTED_QR_CODES = "supportedQrCodes"
        }
    }
}
