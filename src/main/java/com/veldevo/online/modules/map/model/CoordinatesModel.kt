package com.veldevo.online.modules.map.model

import q5.b_2

/**
 * Response wrapper; code, data and meta may each be absent and stay null.
 */
class CoordinatesModel(
    @b_2("code") val code: Int? = null,
    @b_2("data") val data: DataModel? = null,
    @b_2("meta") val meta: Meta? = null
)
