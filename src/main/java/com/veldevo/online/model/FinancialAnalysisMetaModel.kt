/*
 * Gson-mapped metadata holding the host for service icon URLs, which may be null.
 */
package com.veldevo.online.model

import com.google.gson.annotations.SerializedName

data class FinancialAnalysisMetaModel(
    @SerializedName("service_icons_url_host") val serviceIconsUrlHost: String?
)
