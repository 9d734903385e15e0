/*
 * Carries a date split into separate day, month and year integers.
 */
package com.veldevo.online.date_picker.refactor.model

data class DayMonthYearSeparate(
    val day: Int,
    val month: Int,
    val year: Int
)
