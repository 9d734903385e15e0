package com.veldevo.online.legacy.service.model

import q5.b_2
import java.io.Serializable

/**
 * Serializable, so every nested type held in a field (Meta, Payloads, Data) must also implement
 * Serializable, or serializing the whole object fails.
 */
class CardAccountData : Serializable {
    @b_2("menu")
    val listAccountData = ArrayList<Data>()

    @b_2("meta")
    var meta: Meta? = null

    @b_2("card_info")
    var code: Int? = null
        private set


    class Meta : Serializable {

        @b_2("payloads")
        var payloads: Payloads? = null

    }


    class Payloads : Serializable {

        @b_2("account_images_url")
        var account_images_url: String? = ""
    }

    class Data : Serializable

    {
        @b_2("name")
        var name: String? = ""
        // Non-null with an empty default, so callers can read it without a null check. Only
        // description and actionUrl need one.
        @b_2("icon")
        var icon: String = ""
        @b_2("description")
        var description: String? = null
            private set
        @b_2("action_url")
        var actionUrl: String? = null
            private set

        // Defaults to an empty string when no value is assigned.
        @b_2("key")
        var key: String = ""
    }

    data class CardInfo(
        @b_2("number")
        val number: String,

        @b_2("expired_date")
        val expired_date: String? = null,

        @b_2("cvv")
        val cvv: String? = null
    )
}
