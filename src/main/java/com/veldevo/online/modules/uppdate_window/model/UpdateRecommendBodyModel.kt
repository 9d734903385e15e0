/*
 * Gson request body whose only field is the platform number, which defaults to 1.
 */
package com.veldevo.online.modules.uppdate_window.model

import com.google.gson.annotations.SerializedName

data class UpdateRecommendBodyModel(
    @SerializedName("platform")
    val platform: Int = 1,
)
