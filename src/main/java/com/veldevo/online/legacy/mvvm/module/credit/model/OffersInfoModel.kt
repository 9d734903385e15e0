/*
 * Gson-mapped offer response holding an HTML fragment, its offer id and a button string, each read
 * from the key named below.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.google.gson.annotations.SerializedName

data class OffersInfoModel(

        @SerializedName("html")
        val html: String,

        @SerializedName("offer_id")
        val offer_id: String,

        @SerializedName("button")
        val button: String
)
