package com.veldevo.online.common.model

import com.google.gson.annotations.SerializedName

/**
 * Field names come from the SerializedName annotations; the blacklist and last version are non-null, so those
 * keys are expected in the data.
 */
data class AppCheckVersionModel(
    @SerializedName("min_version")
    val minVersion : Int,
    @SerializedName("black_list_versions")
    val backListVersions : ArrayList<Int>,
    @SerializedName("recommended_version")
    val recommendedVersion : Int,
    @SerializedName("recommended_alert_interval")
    val recommendedAlertInterval : Int,
    @SerializedName("last_version")
    val lastVersion : String,
)
