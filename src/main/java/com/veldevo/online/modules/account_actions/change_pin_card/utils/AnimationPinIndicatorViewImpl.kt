/*
 * Pulses a view by scaling it from normal size up to 1.5 times and back, repeating as many times
 * as the caller asks.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.utils

import android.animation.ValueAnimator
import android.view.View
import com.veldevo.online.modules.account_actions.callback.OnAnimationPinIndicatorView

class AnimationPinIndicatorViewImpl : OnAnimationPinIndicatorView {
    override fun zoomAnimation(view: View, repeatCount : Int) {
        val valueAnimator = ValueAnimator.ofFloat(1f, 1.5f)
        valueAnimator.duration = 100
        valueAnimator.addUpdateListener { animation ->
            view.scaleX = animation.animatedValue as Float
            view.scaleY = animation.animatedValue as Float
        }

        // In REVERSE mode each repeat plays the previous run backwards. A repeatCount of 1 grows
        // the view over 100 ms and shrinks it back over the next 100 ms, while 0 leaves it at 1.5.
        valueAnimator.repeatCount = repeatCount
        valueAnimator.repeatMode = ValueAnimator.REVERSE

        valueAnimator.start()
    }
}
