package com.veldevo.online.legacy.service.model

import q5.b_2
import java.io.Serializable

class DepositCreateModel : Serializable {

    /**
     * lateinit, so reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @b_2("data")
    lateinit var depositCreateObject: DepositCreateObject

    @b_2("meta")
    var meta: Meta? = null


    /**
     * Stays 0 unless a value is assigned.
     */
    @b_2("code")
    var code: Int = 0



    /**
     * Defaults apply only when the constructor is called without these arguments. is_otp then
     * starts as true.
     */
    data class DepositCreateObject(

        @b_2("is_otp")
        var is_otp: Boolean = true,

        @b_2("order_id")
        var order_id: String = "",

        @b_2("contract_url")
        var contract_url: String? = null,

        @b_2("hash")
        var hash: String? = null,

        @b_2("review")
        var review: List<Review>? = null
    ) : Serializable {
        data class Review(
            @b_2("icon")
            var icon: String? = null,

            @b_2("title")
            var title: String? = null,

            @b_2("value")
            var value: String? = null
        ) : Serializable
    }

    data class Meta(
        @b_2("icons_url")
        var iconUrl: String? = null


    ) : Serializable

}
