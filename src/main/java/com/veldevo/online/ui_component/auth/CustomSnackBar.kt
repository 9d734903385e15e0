/*
 * Shows a Snackbar whose visible content comes from a custom inflated layout. init builds a new
 * Snackbar on the given view with empty text, hides its default background, fills in the inflated
 * card, message and action, and then shows it at once.
 */
package com.veldevo.online.ui_component.auth

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.veldevo.online.ui_component.R
import com.google.android.material.snackbar.Snackbar

class CustomSnackBar(
    private val v: View,
    private val appCompatActivity: AppCompatActivity
) {

    /**
     * Refers to the Snackbar from the latest init call; it is null before the first call.
     */
    var snackBar: Snackbar? = null
        private set

    fun init(
        @ColorRes backgroundRes: Int,
        message: String,
        duration: Int,
        actionText: String? = null,
        onAction: (() -> Unit)? = null
    ) {
        snackBar = Snackbar.make(
            v, "", duration
        )
        val viewInflated = appCompatActivity.layoutInflater.inflate(
            R.layout.custom_snacbar_background,
            null
        )
        snackBar?.let {
            // Made transparent so only the card background from backgroundRes is visible.
            it.view.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = it.view as Snackbar.SnackbarLayout
            viewInflated.findViewById<LinearLayout>(R.id.card).setBackgroundResource(backgroundRes)
            val action = viewInflated.findViewById<TextView>(R.id.textViewAction)
            action.text = actionText
            action.setOnClickListener {
                // The callback runs before the dismiss; with no callback, a tap only dismisses.
                onAction?.invoke()
                snackBar?.dismiss()
            }
            viewInflated.findViewById<TextView>(R.id.textViewMessage).text = message
            snackbarLayout.addView(viewInflated, 0)
            snackBar?.show()
        }
    }

    fun Snackbar.gravity(gravity: Int) {
        // Throws ClassCastException unless the Snackbar view carries FrameLayout.LayoutParams.
        this.view.layoutParams = (this.view.layoutParams as FrameLayout.LayoutParams).apply {
            this.gravity = gravity
        }
    }
}
