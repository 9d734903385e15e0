/*
 * Maps a deposit creation response: "data" becomes the order object with its OTP flag, order id,
 * contract URL, hash and review rows, "meta" carries the icons URL, and "code" is an integer.
 */
package com.veldevo.online.legacy.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DepositCreateModel : Serializable {

    /**
     * Reading this before it is set, or when "data" is absent, throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("data")
    lateinit var depositCreateObject: DepositCreateObject

    @SerializedName("meta")
    var meta: Meta? = null


    @SerializedName("code")
    var code: Int = 0



    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson keeps is_otp
     * true when the key is missing.
     */
    data class DepositCreateObject(

        @SerializedName("is_otp")
        var is_otp: Boolean = true,

        @SerializedName("order_id")
        var order_id: String = "",

        @SerializedName("contract_url")
        var contract_url: String? = null,

        @SerializedName("hash")
        var hash: String? = null,

        @SerializedName("review")
        var review: List<Review>? = null
    ) : Serializable {
        data class Review(
            @SerializedName("icon")
            var icon: String? = null,

            @SerializedName("title")
            var title: String? = null,

            @SerializedName("value")
            var value: String? = null
        ) : Serializable
    }

    data class Meta(
        @SerializedName("icons_url")
        var iconUrl: String? = null


    ) : Serializable

}
