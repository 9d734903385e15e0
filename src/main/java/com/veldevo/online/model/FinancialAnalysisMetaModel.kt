package com.veldevo.online.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds the host from which service icon addresses are built; it may be null.
 */
data class FinancialAnalysisMetaModel(
    @JsonKey("service_icons_url_host") val serviceIconsUrlHost: String?
)
