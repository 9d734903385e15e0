/*
 * ImageView extensions that hand loading to ImageLoader.Base, one overload for each way of giving
 * a placeholder or options.
 */
package com.veldevo.online.core.extention

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.veldevo.online.core.imageLoadRepository.ImageLoader

/**
 * Each call builds a new ImageLoader.Base, which has no state, so nothing is shared between
 * calls.
 */
fun ImageView.loadImage(url: String?) {
    // Another loadImage(String?) in the extension_fun package returns the view and calls Glide
    // directly; which one a caller gets depends on its import.
    ImageLoader.Base().load(url, this)
}

/**
 * Returns the same view so calls can be chained.
 */
fun ImageView.loadImageWithoutCompression(url: String?): ImageView {
    ImageLoader.Base().loadImageWithoutCompression(url, this)
    return this
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
    ImageLoader.Base().load(url, this, placeholder)
}

fun ImageView.loadImage(url: String?, placeholder: Drawable?) {
    ImageLoader.Base().load(url, this, placeholder)
}

fun ImageView.loadImage(url: String?, options: ImageLoader.GlideRequestOptions) {
    ImageLoader.Base().load(url, this, options)
}
