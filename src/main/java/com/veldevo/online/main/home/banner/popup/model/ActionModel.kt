package com.veldevo.online.main.home.banner.popup.model

import q5.b_2

import java.util.ArrayList

/**
 * Action holds the non-null action name plus optional data and key/value params.
 */
data class ActionModel(
    @b_2("action")
    val action: String,
    @b_2("data")
    val data: String?,
    @b_2("params")
    val params: ArrayList<Params>? = null
) {
    data class Params(
        @b_2("key") val key: String,
        @b_2("value") val value: String
    )
}
