/*
 * Gson response model holding the information text, which the fragment shows as what's new.
 */
package com.veldevo.online.modules.uppdate_window.model

import com.google.gson.annotations.SerializedName

data class UpdateRecommendModel(
    @SerializedName("information")
    val information: String,
)
