/*
 * Splits one categories-meta answer across four local stores: the icons host, the settings as a
 * whole, and the supported and external QR entries of those settings, saved again on their own.
 */
package com.veldevo.online.core.menu

import com.veldevo.online.core.localRepository.SaveExternalQrCode
import com.veldevo.online.core.localRepository.SaveImageUrl
import com.veldevo.online.core.localRepository.MutableSettings
import com.veldevo.online.core.localRepository.SaveSupportedQrCode
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel

/**
 * Keeps what the categories answer says about the menu: the icons host and the QR settings.
 */
interface CategoriesMetaRepository {

    suspend fun categoriesMeta(model: CategoriesMetaModel)

    class Base(
        private val saveImageUrl: SaveImageUrl,
        private val saveSettings: MutableSettings,
        private val saveSupportedQrCode: SaveSupportedQrCode,
        private val saveExternalQrCode: SaveExternalQrCode,
    ) : CategoriesMetaRepository {

        // Saves run in this order; if one throws, the earlier ones stay saved and the later ones
        // never run.
        override suspend fun categoriesMeta(model: CategoriesMetaModel) {
            saveImageUrl.save(model.serviceIconsUrlHost)
            saveSettings.save(model.settings)
            saveSupportedQrCode.save(model.settings.supported_qrs)
            saveExternalQrCode.save(model.settings.externalQR)
        }
    }
}
