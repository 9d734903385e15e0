/*
 * Carries one job log id, which Gson maps to and from "joblog_id".
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.model

import com.google.gson.annotations.SerializedName

data class BodyDownloadModel(
    @SerializedName("joblog_id")
    val joblogId: String
)
