/*
 * Gson-mapped response with a nullable numeric code and nullable data holding one html string, all
 * serializable.
 */
package com.veldevo.online.legacy.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DepositHtmlDataModel : Serializable {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: Data? = null

    data class Data(
        @SerializedName("html")
        val html: String,
    ) : Serializable
}
