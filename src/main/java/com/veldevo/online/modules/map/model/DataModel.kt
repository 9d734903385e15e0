package com.veldevo.online.modules.map.model

import com.veldevo.online.legacy.mvvm.module.map.model.CoordinateDataModel
import q5.b_2
import java.io.Serializable

/**
 * Both lists are nullable with no defaults, so callers must handle a missing list.
 */
data class DataModel(
    @b_2("cities") val cities: List<Cities>?,
    @b_2("data") val data: List<CoordinateDataModel>?
): Serializable
