/*
 * Small ImageView and String helpers: tinting and enabling a next button, loading an image URL
 * with Glide, and building a JobCheckBody from ids.
 */
package com.veldevo.online.core.extension_fun

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody

/**
 * White tint when enabled, the disabled colour from the common module otherwise.
 */
fun ImageView.setActiveButtonNext(enabled: Boolean) {
    // A disabled button is tinted and also made unclickable, so it cannot fire even if the
    // tint is not noticed.
    setColorFilter(ContextCompat.getColor(context, if (enabled) R.color.colorWhite else com.veldevo.online.common.R.color.colorDisable))
    isClickable = enabled
    isEnabled = enabled
}

/**
 * The first id always comes first in the list, followed by the varargs in order; an empty
 * varargs gives a one-element list.
 */
fun String.toJobCheckBody(vararg ids: String): JobCheckBody {
    // For "a".toJobCheckBody("b", "c") the list is [a, b, c].
    val arrayList = ArrayList<String>()
    arrayList.add(this)
    for (id in ids) {
        arrayList.add(id)
    }
    return JobCheckBody(arrayList)
}

/**
 * Glide loads asynchronously, so the view is returned before the image appears.
 */
fun ImageView.loadImage(url: String?): ImageView {
    Glide.with(context).load(url).into(this)
    return this
}

/**
 * Same tint and enabled state as setActiveButtonNext; changing one without the other makes the
 * two buttons look different.
 */
fun ImageView.enabledNextButton(enabled: Boolean) {
    setColorFilter(ContextCompat.getColor(context, if (enabled) R.color.colorWhite else com.veldevo.online.common.R.color.colorDisable))
    isClickable = enabled
    isEnabled = enabled
}
