package com.veldevo.online.common_api.auth.model

import q5.b_2

/**
 * Carries only the temporary token from the response.
 */
data class MetaInnModel(
    @b_2("temporary_token")
    val temporaryToken: String
)
