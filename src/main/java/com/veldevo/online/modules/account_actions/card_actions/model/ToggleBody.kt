package com.veldevo.online.modules.account_actions.card_actions.model

import com.google.gson.annotations.SerializedName

/**
 * Gson body carrying only the show_in_slider flag.
 */
data class ToggleBody(
    @field:SerializedName("show_in_slider")
    val showInSlider: Boolean
)
