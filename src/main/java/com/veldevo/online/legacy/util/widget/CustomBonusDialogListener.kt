/*
 * Reacts to Glide image loads for a dialog binding, collapsing its imageView when loading fails
 * and otherwise leaving display to Glide.
 */
package com.veldevo.online.legacy.util.widget

import android.graphics.drawable.Drawable
import android.view.View
import com.veldevo.online.databinding.DialogPermissionDeniedBinding
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class CustomBonusDialogListener(private val binding: DialogPermissionDeniedBinding) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Hide the image when it cannot be loaded
        binding.imageView.visibility = View.GONE
        // Returning false lets Glide still pass the failure on to the target, so its usual error
        // handling runs as well.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // False leaves Glide to set the drawable on the target as usual.
        return false
    }
}
