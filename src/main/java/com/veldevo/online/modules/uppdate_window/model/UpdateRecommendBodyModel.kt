package com.veldevo.online.modules.uppdate_window.model

import q5.b_2

/**
 * Request body; platform defaults to 1 when the caller passes nothing.
 */
data class UpdateRecommendBodyModel(
    @b_2("platform")
    val platform: Int = 1,
)
