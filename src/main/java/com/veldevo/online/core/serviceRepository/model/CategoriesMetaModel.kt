package com.veldevo.online.core.serviceRepository.model

import com.veldevo.online.core.qrRepository.model.QrIconModel

import q5.b_2

/**
 * Maps the categories metadata response. Service icon paths are read against serviceIconsUrlHost,
 * and settings holds the QR configuration.
 */
data class CategoriesMetaModel(
    @b_2("service_icons_url_host") val serviceIconsUrlHost: String,
    @b_2("settings") val settings: Settings
) {

    data class Settings(
        @b_2("external_qr") val externalQR: ExternalQr,
        @b_2("supported_qrs") val supported_qrs: ArrayList<QrIconModel>
    ) {
        /**
         * qrServiceId names the service for external QR codes, and qrValidations lists the strings
         * used to check them.
         */
        data class ExternalQr(
            @b_2("qr_service_id") val qrServiceId: String,
            @b_2("qr_validations") val qrValidations: ArrayList<String>
        )
    }
}
