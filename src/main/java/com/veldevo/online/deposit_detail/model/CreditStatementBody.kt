package com.veldevo.online.deposit_detail.model

import q5.b_2

/**
 * Unlike the other models here, this is not Serializable.
 */
data class CreditStatementBody(
    @b_2("account_id") val accountID: String,
    @b_2("type") val type: String
)
