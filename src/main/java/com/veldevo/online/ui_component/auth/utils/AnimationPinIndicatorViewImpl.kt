/*
 * Plays two view animations on demand: a shake loaded from an animation resource, and a pulse that
 * scales the view from 1x to 1.5x and back with a ValueAnimator. Each call starts at once on the
 * given view and keeps no state between calls.
 */
package com.veldevo.online.ui_component.auth.utils

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.veldevo.online.ui_component.R
import com.veldevo.online.ui_component.auth.callback.OnAnimationPinIndicatorView

class AnimationPinIndicatorViewImpl: OnAnimationPinIndicatorView {

    override fun shakingAnimation(view: View, context: Context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shaking))
    }

    override fun zoomAnimation(view: View, repeatCount: Int) {
        ValueAnimator.ofFloat(1f, 1.5f).apply {
            duration = ANIMATION_INTERVAL
            addUpdateListener { animator ->
                view.scaleX = animator.animatedValue as Float
                view.scaleY = animator.animatedValue as Float
            }
            this.repeatCount = repeatCount
            // REVERSE makes each repeat run backward, so repeatCount 1 gives one grow and one
            // shrink of 100 ms each, ending back at scale 1.
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    private companion object {

        @Deprecated("Время нужно заново установить")
        const val ANIMATION_INTERVAL = 100L
    }
}
