/*
 * Gson-mapped models for an account action response: a menu of actions plus basic account info.
 * Each menu entry pairs a display property with an optional request and optional bottom-sheet
 * buttons, and a property may carry an input type with key-value params. Bottom-sheet buttons
 * reuse the menu's RequestAction and ParamsAction types, so both paths share one request and param
 * shape.
 */
package com.veldevo.online.deposit_detail.model

import com.google.gson.annotations.SerializedName

data class AccountActionData(
    @SerializedName("menu")
    val menu: ArrayList<MenuActions>,

    @SerializedName("account_info")
    val accountInfo: AccountInfoActions
) {
    data class AccountInfoActions(
        @SerializedName("number")
        val number: String,
        @SerializedName("expiration_date")
        val expirationDate: String?,
        @SerializedName("has_cvv")
        val cvv: Boolean
    )

    /**
     * Only title and key are non-null here; icon is a var, so it can be replaced after parsing.
     */
    data class ButtonsBottomSheet(
        @SerializedName("title")
        val title: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("request")
        val request: MenuActions.RequestAction?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("params")
        val params: List<MenuActions.PropertyAction.InputTypeAction.ParamsAction>?,
    )

    data class MenuActions(
        @SerializedName("property")
        val property: PropertyAction,
        @SerializedName("request")
        val request: RequestAction?,
        @SerializedName("bottom_sheets")
        val buttonsBottomSheet: List<ButtonsBottomSheet>?,
    ) {
        /**
         * The icon is non-null and mutable here, unlike the nullable icon on bottom-sheet buttons.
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
             * The status is a nullable var, so it can be absent in the JSON and changed after
             * parsing.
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
                val params: ArrayList<ParamsAction>?,
            ) {
                data class ParamsAction(
                    @SerializedName("key")
                    val key: String,
                    @SerializedName("value")
                    val value: String
                )
            }
        }

        /**
         * The method is required, but url may be null.
         */
        data class RequestAction(
            @SerializedName("method")
            val method: String,
            @SerializedName("url")
            val url: String?
        )
    }
}
