/*
 * Request body holding key/value string pairs under "params", serialized by Gson with the
 * annotated names.
 */
package com.veldevo.online.modules.qr.model

import com.google.gson.annotations.SerializedName

data class DC_QR_BODY(
    @SerializedName("params")
    val params: ArrayList<Params>
) {
    data class Params(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
    )
}
