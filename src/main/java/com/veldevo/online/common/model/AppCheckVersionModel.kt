package com.veldevo.online.common.model

import q5.b_2

/**
 * Field names come from the b_2 annotations; the blacklist and last version are non-null, so those
 * keys are expected in the data.
 */
data class AppCheckVersionModel(
    @b_2("min_version")
    val minVersion : Int,
    @b_2("black_list_versions")
    val backListVersions : ArrayList<Int>,
    @b_2("recommended_version")
    val recommendedVersion : Int,
    @b_2("recommended_alert_interval")
    val recommendedAlertInterval : Int,
    @b_2("last_version")
    val lastVersion : String,
)
