package com.veldevo.online.deposit_detail.model

import q5.b_2

/**
 * The account id may be null; status is always sent.
 */
data class ToggleBody(
    @b_2("account_id") val account: String?,
    @b_2("status") val status: Boolean
)
