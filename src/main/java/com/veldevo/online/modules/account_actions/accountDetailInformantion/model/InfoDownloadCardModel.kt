/*
 * Carries one string under JSON key "download_information"; the annotation, not the property's
 * spelling, sets the key.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.model

import com.google.gson.annotations.SerializedName

data class InfoDownloadCardModel(
    @SerializedName("download_information")
    val downloadOInformation: String
)
