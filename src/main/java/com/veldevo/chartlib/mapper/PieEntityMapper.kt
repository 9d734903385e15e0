package com.veldevo.chartlib.mapper

import com.veldevo.chartlib.model.Entity
import com.github.mikephil.charting.data.PieEntry

/**
 * Turns a chart entity into a pie slice with the same value and label.
 */
class PieEntityMapper {
    fun fromPieEntity(entity: Entity): PieEntry = PieEntry(entity.value, entity.label)
}
