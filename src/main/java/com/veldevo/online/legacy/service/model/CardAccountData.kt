/*
 * Holds a card account response that Gson maps from JSON: a "menu" list of entries, a "meta" block
 * whose payloads carry an account images URL, and "card_info" with number, expiry and cvv. Every
 * nested class is Serializable, so the whole object can be Java-serialized.
 */
package com.veldevo.online.legacy.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardAccountData : Serializable {
    /**
     * Starts as an empty list, so a response without "menu" leaves it empty rather than null.
     */
    @SerializedName("menu")
    val listAccountData = ArrayList<Data>()

    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("card_info")
    var cardInfo: CardInfo? = null
        private set

    /**
     * Has no SerializedName, so Gson reads it from the JSON key "code".
     */
    var code: Int? = null
        private set


    class Meta : Serializable {

        @SerializedName("payloads")
        var payloads: Payloads? = null

    }


    class Payloads : Serializable {

        @SerializedName("account_images_url")
        var account_images_url: String? = ""
    }

    class Data : Serializable

    {
        @SerializedName("name")
        var name: String? = ""
        @SerializedName("icon")
        var icon: String = ""
        @SerializedName("description")
        var description: String? = null
            private set
        @SerializedName("action_url")
        var actionUrl: String? = null
            private set

        @SerializedName("key")
        var key: String = ""
    }

    data class CardInfo(
        @SerializedName("number")
        val number: String,

        @SerializedName("expired_date")
        val expired_date: String? = null,

        @SerializedName("cvv")
        val cvv: String? = null
    ) : Serializable
}
