/*
 * Contract for animating a view in and out around a target point over a set duration, with nested
 * one-method listeners for the start or end.
 */
package com.veldevo.online.legacy.util.helpers.show_case;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

import android.graphics.Point;
import android.view.View;

public interface IAnimationFactory {
    void animateInView(View targetView, Point targetPoint, long duration, AnimationStartListener listener);

    void animateOutView(View targetView, Point targetPoint, long duration, AnimationEndListener listener);

    /**
     * Moves the showcase view's target to the given point.
     */
    void animateTargetToPoint (MaterialShowcaseView touchReceiver, Point point);

    interface AnimationStartListener {
        void onAnimationStart();
    }

    interface AnimationEndListener {
        void onAnimationEnd();
    }
}
