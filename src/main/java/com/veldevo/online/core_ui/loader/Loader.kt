/*
 * Holds a circular progress indicator that init looks up in the given view, and switches it
 * between visible and gone. Before init, or when the lookup yields null, both setters do nothing.
 */
package com.veldevo.online.core_ui.loader

import android.view.View

import androidx.annotation.IdRes

import com.veldevo.online.core_ui.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class Loader(private val v: View) {

    private var loader: CircularProgressIndicator? = null

    fun init(@IdRes id: Int = R.id.base_loader) {
        loader = v.findViewById(id)
    }

    fun isVisible(visible: Boolean) {
        loader?.let {
            it.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Has the same effect as isVisible(Boolean).
     */
    fun show(visible: Boolean) {
        loader?.let {
            it.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
