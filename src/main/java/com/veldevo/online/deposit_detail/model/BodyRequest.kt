package com.veldevo.online.deposit_detail.model

/**
 * Account id and statement type of the credit statement whose pages are loaded; both go into the
 * statement request (path and query), not into a JSON body.
 */
data class BodyRequest(
    val id: String,
    val type: String
)
