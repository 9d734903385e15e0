package com.veldevo.online.legacy.service.model.card

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * state has no JsonKey and defaults to SHOW; LOADING marks a row whose value is still being
 * fetched.
 */
data class AccountInfo constructor(
    @JsonKey("key")
    val key: String,
    @JsonKey("value")
    val value: String,
    @JsonKey("is_hidden")
    val is_hidden: Boolean,
    @JsonKey("action_url")
    val action_url: String?,
    val state: AccountInfoState? = AccountInfoState.SHOW
) {
    enum class AccountInfoState {
        SHOW, LOADING
    }
}
