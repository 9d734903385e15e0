package com.veldevo.online.deposit_detail.model

import q5.b_2

/**
 * Parsed from a response body; each property's annotation gives the JSON field name, so renaming a
 * property in Kotlin leaves the wire format unchanged, while changing the annotation string breaks
 * parsing.
 */
data class AccountActionData(
    @b_2("menu")
    val menu: ArrayList<MenuActions>,

    @b_2("account_info")
    val accountInfo: AccountInfoActions
) {
    /**
     * The JSON field "has_cvv" is a flag held in cvv, not a code; expirationDate may be absent.
     */
    data class AccountInfoActions(
        @b_2("number")
        val number: String,
        @b_2("expiration_date")
        val expirationDate: String?,
        @b_2("has_cvv")
        val cvv: Boolean
    )

    /**
     * Reuses RequestAction and ParamsAction from MenuActions, so a change to those nested types
     * also changes what a sheet button parses.
     */
    data class ButtonsBottomSheet(
        @b_2("title")
        val title: String,
        @b_2("key")
        val key: String,
        @b_2("icon")
        var icon: String?,
        @b_2("request")
        val request: MenuActions.RequestAction?,
        @b_2("id")
        val id: String?,
        @b_2("params")
        val params: List<MenuActions.PropertyAction.InputTypeAction.ParamsAction>?,
    )

    data class MenuActions(
        @b_2("property")
        val property: PropertyAction,
        @b_2("request")
        val request: RequestAction?,
        @b_2("bottom_sheets")
        val buttonsBottomSheet: List<ButtonsBottomSheet>?,
    ) {
        /**
         * Only icon and title are non-null here; icon is var so it can be replaced after parsing.
         */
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
            /**
             * status is a mutable nullable flag, so null must be handled separately from false.
             */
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
                val params: ArrayList<ParamsAction>?,
            ) {
                data class ParamsAction(
                    @b_2("key")
                    val key: String,
                    @b_2("value")
                    val value: String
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
