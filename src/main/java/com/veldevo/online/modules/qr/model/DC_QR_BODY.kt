package com.veldevo.online.modules.qr.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body sent as a list of key and value pairs under "params".
 */
data class DC_QR_BODY(
    @JsonKey("params")
    val params: ArrayList<Params>
) {
    data class Params(
        @JsonKey("key")
        val key: String,
        @JsonKey("value")
        val value: String
    )
}
