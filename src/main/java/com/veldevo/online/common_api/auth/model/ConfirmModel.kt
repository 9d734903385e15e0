package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import q5.b_2

/**
 * Serializable so the whole model can be passed between screens; message fields are filled
 * locally, not mapped from the response.
 */
data class ConfirmModel(
    @b_2("temporary_token")
    val temporaryToken: String,

    @b_2("wait_settings")
    val waitSettings: Int,

    @b_2("timeout_confirm_code")
    val timeoutConfirmCode: Int,

    var message: String? = null,
    var messageEmail: String? = null
) : Serializable
