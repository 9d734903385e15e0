/*
 * Immutable value pairing an integer length with a boolean flag.
 */
package com.veldevo.online.common_api.auth.model

data class IndicatorModel(val length: Int, val flag: Boolean)
