package com.veldevo.online.legacy.util.widget

import android.graphics.drawable.Drawable
import android.view.View
import com.veldevo.online.databinding.DialogPermissionDeniedBinding
import k0.e_2
import l0.g_2
import u.a_2
import w.g0_2

class CustomBonusDialogListener(private val binding: DialogPermissionDeniedBinding) :
    e_2<Drawable> {

    override fun onLoadFailed(
        e: g0_2?,
        model: Any?,
        target: g_2<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Hide the image when it cannot be loaded
        binding.imageView.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: g_2<Drawable>?,
        dataSource: a_2,
        isFirstResource: Boolean,
    ): Boolean {
        // Success leaves visibility untouched, so an image view hidden by an earlier failed load
        // on this binding stays hidden even after a later load succeeds.
        return false
    }
}
