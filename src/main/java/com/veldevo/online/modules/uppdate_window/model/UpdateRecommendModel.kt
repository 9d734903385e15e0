package com.veldevo.online.modules.uppdate_window.model

import q5.b_2

/**
 * Response carrying the release notes shown as "what's new".
 */
data class UpdateRecommendModel(
    @b_2("information")
    val information: String,
)
