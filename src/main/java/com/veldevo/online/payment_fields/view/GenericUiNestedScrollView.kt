/*
 * A scroll container that rebuilds its content from view factories, passing each one a single
 * vertical LinearLayout as parent.
 */
package com.veldevo.online.payment_fields.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.MainThread
import androidx.core.widget.NestedScrollView

import com.veldevo.online.payment_fields.util.GenericViewFactory

class GenericUiNestedScrollView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /**
     * Created once and reused by every data call.
     */
    val linearLayout by lazy(LazyThreadSafetyMode.NONE) { LinearLayout(context).apply {
        id = View.generateViewId()
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    } }

    @MainThread
    fun data(
        vararg factories: GenericViewFactory
    ) {
        // Clearing first stops repeated calls from piling up old rows. Factories run in argument
        // order, and with none the layout stays empty.
        linearLayout.removeAllViews()
        factories.forEach { factory ->
            factory.createView(linearLayout)
        }
        // NestedScrollView holds one child, and the layout may already be attached, so it is
        // removed before it is added again.
        removeAllViews()
        addView(linearLayout)
    }
}
