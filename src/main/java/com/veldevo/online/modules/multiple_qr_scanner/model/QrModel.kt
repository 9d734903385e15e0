/*
 * The short JSON keys map to properties through SerializedName; every property is nullable with a
 * null default, so a key absent from the payload leaves it null.
 */
package com.veldevo.online.modules.multiple_qr_scanner.model

import com.google.gson.annotations.SerializedName

/**
 * The app's own QR payload (Base64 of this JSON): a versioned service with its field values, or a
 * phone number with the service that pays to it.
 */
data class QrModel(
    @SerializedName("v") val v: Int? = null,
    @SerializedName("srv") val srv: Service? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("service_id") val service_id: String? = null
) {
    /**
     * attr holds string values under string keys and is null when the payload has none.
     */
    data class Service(
        @SerializedName("id") val id: String? = null,
        @SerializedName("attr") val attr: HashMap<String, String>? = null
    )
}
