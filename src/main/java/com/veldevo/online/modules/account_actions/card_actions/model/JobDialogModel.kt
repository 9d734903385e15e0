package com.veldevo.online.modules.account_actions.card_actions.model

import q5.b_2

/**
 * Icon is var, so it can be reassigned after the dialog data is parsed.
 */
data class JobDialogModel(
    @field:b_2("icon")
    var icon: String,
    @field:b_2("title")
    val title: String,
    @field:b_2("message")
    val message: String,
    @field:b_2("button_text")
    val buttonText: String
)
