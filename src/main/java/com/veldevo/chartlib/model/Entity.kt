/*
 * One chart value with its label and color; a value of zero or less gets no slice.
 */
package com.veldevo.chartlib.model

data class Entity(val value: Float, val label: String, val color: Int)
