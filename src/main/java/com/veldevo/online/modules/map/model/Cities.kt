package com.veldevo.online.modules.map.model

import q5.b_2

/**
 * Every field defaults to null, so a city entry missing from the payload still deserializes.
 */
data class Cities(
    @b_2("city_id")
    val cityId: String? = null,
    @b_2("version")
    val version: Int? = null,
)
