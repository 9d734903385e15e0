/*
 * Describes an integer span and the step that maps it onto seekbar positions.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.util

public data class Range(val min: Int, val max: Int, private val defaultIncrement: Int) {
    /**
     * The step falls back to 1 when the span is narrower than the default step. For example, min
     * 0, max 10 and default 25 give step 1 and a seekbar maximum of 10.
     */
    val increment = if(max-min<defaultIncrement) 1 else  defaultIncrement
    fun toSeekbarMaximum() = (max - min) / increment
}
