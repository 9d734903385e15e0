/*
 * Describes a JSON payload parsed with Gson: a menu of actions plus account information. Each menu
 * action pairs display properties with an optional request made of a method and an optional URL.
 * The properties may carry an input type, which decides how the adapter renders and wires the row.
 */
package com.veldevo.online.modules.account_actions.card_actions.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations name the JSON keys each field maps to.
 */
data class AccountActionData(
    @SerializedName("menu")
    val menu: ArrayList<MenuActions>,
    @SerializedName("account_info")
    val accountInfo: AccountInfoActions
) {

    /**
     * The Kotlin name cvv holds the has_cvv flag, which is a Boolean and not a code.
     */
    data class AccountInfoActions(
        @SerializedName("number")
        val number: String, 
        @SerializedName("expiration_date")
        val expirationDate: String?,
        @SerializedName("has_cvv")
        val cvv: Boolean,
    )

    data class MenuActions(
        @SerializedName("property")
        val property: PropertyAction,
        @SerializedName("request")
        val request: RequestAction?
    ) {
        /**
         * Gson fills fields by reflection and does not enforce Kotlin non-null types, so title and
         * icon can still be null at runtime if their keys are missing.
         */
        data class PropertyAction(
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String?,
            @SerializedName("key")
            val key: String?,
            @SerializedName("icon")
            var icon: String,
            @SerializedName("input_type")
            val inputType: InputTypeAction?
        ) {
            /**
             * The adapter compares type against "toggle" and "default". For toggle rows, a
             * non-null status sets the switch's checked state on bind.
             */
            data class InputTypeAction(
                @SerializedName("action")
                val action: String,
                @SerializedName("type")
                val type: String,
                @SerializedName("status")
                var status: Boolean?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("params")
                val params: ArrayList<ParamsAction>?
            ) {
                data class ParamsAction(
                    @SerializedName("key")
                    val key: String,
                    @SerializedName("value")
                    val value: String,
                )
            }
        }

        data class RequestAction(
            @SerializedName("method")
            val method: String,
            @SerializedName("url")
            val url: String?
        )
    }
}
