/*
 * Extension functions that slide a view vertically by its own height while fading it out of view
 * or into view.
 */
package com.veldevo.online.legacy.mvvm.module.credit.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Moves the view down by its height and fades it out. At the end it hides the view with GONE and
 * resets alpha and translation, so a later slideUp starts from a clean state.
 */
fun View.slideDown(duration: Long = 300L) {
    this
            .animate()
            .translationY(this.height.toFloat())
            .setDuration(duration)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@slideDown.visibility = View.GONE
                    this@slideDown.alpha=1f
                    this@slideDown.translationY=0f
                }
            })
}

fun View.slideUp(duration: Long = 300L) {
    this.visibility = View.VISIBLE
    this.alpha = 0f
    if(this.height > 0){
        slideUpNow(duration)
    } else {
        // height is unknown until layout, so animate after it
        this.post {
            slideUpNow(duration)
        }
    }
}

fun View.slideUpNow(duration: Long = 300L) {
    // Starts one full height below its place; for example, a 200px view travels 200px up while
    // alpha rises to 1.
    this.translationY = this.height.toFloat()
    this
            .animate()
            .translationY(0f)
            .setDuration(duration)
            .alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@slideUpNow.visibility = View.VISIBLE
                    this@slideUpNow.alpha=1f
                }
            })
}
