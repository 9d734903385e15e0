package com.veldevo.chartlib.listener

import com.veldevo.chartlib.model.Entity

/**
 * Told which entity of a chart's data the user picked and its index in that data.
 */
interface OnChartSelectedListener {
    fun onValueSelected(entity: Entity, position: Int)
}
