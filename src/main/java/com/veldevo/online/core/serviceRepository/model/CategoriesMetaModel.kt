/*
 * Gson mapping of categories metadata: the host string for service icon URLs and a settings block.
 * The settings block names one external QR service with its validation strings and lists the
 * supported QR icons as QrIconModel entries.
 */
package com.veldevo.online.core.serviceRepository.model

import com.veldevo.online.core.qrRepository.model.QrIconModel

import com.google.gson.annotations.SerializedName

data class CategoriesMetaModel(
    @SerializedName("service_icons_url_host") val serviceIconsUrlHost: String,
    @SerializedName("settings") val settings: Settings
) {

    data class Settings(
        @SerializedName("external_qr") val externalQR: ExternalQr,
        @SerializedName("supported_qrs") val supported_qrs: ArrayList<QrIconModel>
    ) {
        data class ExternalQr(
            @SerializedName("qr_service_id") val qrServiceId: String,
            @SerializedName("qr_validations") val qrValidations: ArrayList<String>
        )
    }
}
