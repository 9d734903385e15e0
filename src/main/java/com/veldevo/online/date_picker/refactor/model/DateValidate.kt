/*
 * Holds the result of a date check: an error flag, a message and a wrong-format flag.
 */
package com.veldevo.online.date_picker.refactor.model

data class DateValidate(
    val isError: Boolean,
    val errorMessage: String,
    val isWrongFormat: Boolean = false
)
