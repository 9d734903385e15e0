/*
 * Holds an image as a Drawable, a drawable resource id, or neither.
 */
package com.veldevo.online.core_ui.extention

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

data class ImageHolder(
    val drawable: Drawable? = null,
    @DrawableRes val resId: Int? = null
)
