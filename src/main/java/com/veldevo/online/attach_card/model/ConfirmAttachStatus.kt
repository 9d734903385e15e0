/*
 * Pairs AccountsData with a message string, and neither field is nullable.
 */
package com.veldevo.online.attach_card.model

import com.veldevo.online.common.AccountsData

data class ConfirmAttachStatus(
    val data: AccountsData,
    val message: String
)
