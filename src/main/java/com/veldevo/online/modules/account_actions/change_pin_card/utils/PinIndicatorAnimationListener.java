/*
 * Per-frame ValueAnimator listener that passes each update and a target view to one of two static
 * zoom-scale helpers, picked by a mode fixed at construction.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.utils;

import android.animation.ValueAnimator;
import android.view.View;

public final class PinIndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;

    /**
     * Parameter order is view, then mode. The mode is not validated, so any value other than 0
     * takes the default branch.
     */
    public PinIndicatorAnimationListener(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        int i = this.mode;
        View view = this.view;
        // mode 0 drives this module's indicator animation, any other mode the auth one
        switch (i) {
            case 0:
                AnimationPinIndicatorViewImpl.applyZoomScale(it, view);
                return;
            default:
                com.veldevo.online.ui_component.auth.utils.AnimationPinIndicatorViewImpl.updateZoomScale(it, view);
                return;
        }
    }
}
