package com.veldevo.online.legacy.service.model.card

import com.google.gson.annotations.SerializedName

/**
 * state has no SerializedName and defaults to SHOW; LOADING marks a row whose value is still being
 * fetched.
 */
data class AccountInfo constructor(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("is_hidden")
    val is_hidden: Boolean,
    @SerializedName("action_url")
    val action_url: String?,
    val state: AccountInfoState? = AccountInfoState.SHOW
) {
    enum class AccountInfoState {
        SHOW, LOADING
    }
}
