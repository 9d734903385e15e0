/*
 * Contract for shaking a child view and zooming it, with zoom defaulting to 1.
 */
package com.veldevo.online.ui_component.auth.callback

import android.content.Context
import android.view.View

interface OnAnimationPinIndicatorView {

    fun shakingAnimation(child: View, context: Context)

    fun zoomAnimation(child: View, zoom: Int = 1)
}
