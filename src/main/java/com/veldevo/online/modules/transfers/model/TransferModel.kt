/*
 * Holds one transfer that Gson parses from the named JSON keys, and every parameter has a default.
 * isHasLine is matched by its field name, and false hides the row's divider.
 */
package com.veldevo.online.modules.transfers.model

import com.google.gson.annotations.SerializedName

class TransferModel (
        @SerializedName("id")
        var id: String="",
        @SerializedName("doc_datetime")
        var docDatetime: String="",
        @SerializedName("name")
        var name: String="",
        @SerializedName("image")
        var image: String="",
        @SerializedName("icon")
        var icon: String="",
        @SerializedName("amount")
        var amount: String="",
        var isHasLine: Boolean = false
)
