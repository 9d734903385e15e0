package com.veldevo.online.modules.account_actions.card_actions.model

import q5.b_2

/**
 * The b_2 annotations name the JSON keys each field maps to.
 */
data class AccountActionData(
    @b_2("menu")
    val menu: ArrayList<MenuActions>,
    @b_2("account_info")
    val accountInfo: AccountInfoActions
) {

    data class AccountInfoActions(
        @b_2("number")
        val number: String, 
        @b_2("expiration_date")
        val expirationDate: String?,
        @b_2("has_cvv")
        val cvv: Boolean,
    )

    data class MenuActions(
        @b_2("property")
        val property: PropertyAction,
        @b_2("request")
        val request: RequestAction?
    ) {
        data class PropertyAction(
            @b_2("title")
            val title: String,
            @b_2("description")
            val description: String?,
            @b_2("key")
            val key: String?,
            @b_2("icon")
            var icon: String,
            @b_2("input_type")
            val inputType: InputTypeAction?
        ) {
            data class InputTypeAction(
                @b_2("action")
                val action: String,
                @b_2("type")
                val type: String,
                @b_2("status")
                var status: Boolean?,
                @b_2("id")
                val id: String?,
                @b_2("params")
                val params: ArrayList<ParamsAction>?
            ) {
                data class ParamsAction(
                    @b_2("key")
                    val key: String,
                    @b_2("value")
                    val value: String,
                )
            }
        }

        data class RequestAction(
            @b_2("method")
            val method: String,
            @b_2("url")
            val url: String?
        )
    }
}
