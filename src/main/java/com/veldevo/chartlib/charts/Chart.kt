/*
 * Declares an abstract FrameLayout base whose overloaded constructors allow creation from code or
 * XML, leaving update() to subclasses.
 */
package com.veldevo.chartlib.charts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class Chart @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0,
) : FrameLayout(context, attributeSet, defStyle, defRes) {

    abstract fun update()
}
