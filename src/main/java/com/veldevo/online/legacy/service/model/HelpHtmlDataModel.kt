/*
 * Serializable, so it can be put in a Bundle; data stays null when absent.
 */
package com.veldevo.online.legacy.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A help page: its HTML text under "data". */
class HelpHtmlDataModel : Serializable {
    @SerializedName("data")
    var data: String? = null
}
