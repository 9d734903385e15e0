/*
 * Gson-mapped settings; the SerializedName annotations fix the JSON keys, so a Kotlin property can
 * be renamed safely but changing a key string stops that field being read.
 */
package com.veldevo.online.data.repository.core_model

import com.google.gson.annotations.SerializedName
import com.veldevo.online.core.qrRepository.model.QrIconModel

/**
 * The service settings stored from the categories meta ("settings"): the external QR service with
 * the patterns that recognise its codes, and the QR kinds the app supports.
 */
data class ServiceSettingsModel(
    @SerializedName("external_qr") val externalQr: ExternalQr,
    @SerializedName("supported_qrs") val supported_qrs: ArrayList<QrIconModel>
) {
    /**
     * Both fields are declared non-null, yet Gson can still leave them null when their keys are
     * missing from the JSON.
     */
    data class ExternalQr(
        @SerializedName("qr_service_id") val service_id: String,
        @SerializedName("qr_validations") val validationList: ArrayList<String>
    )
}
