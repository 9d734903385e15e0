package com.veldevo.online.modules.account_actions.card_actions.model

import q5.b_2

/**
 * Only the slider visibility flag is sent, keyed show_in_slider.
 */
data class ToggleBody(
    @field:b_2("show_in_slider")
    val showInSlider: Boolean
)
