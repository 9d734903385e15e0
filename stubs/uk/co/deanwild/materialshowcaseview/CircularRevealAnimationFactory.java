// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, deano2390, not served by the registry).
// A small working replacement of the pieces the project calls.
package uk.co.deanwild.materialshowcaseview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

/** Reveals the showcase as a circle growing from the target, and hides it the reverse way. */
public class CircularRevealAnimationFactory implements IAnimationFactory {
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    @Override
    public void animateInView(View target, Point point, long duration, AnimationStartListener listener) {
        Animator animator = ViewAnimationUtils.createCircularReveal(target, point.x, point.y, 0,
                Math.max(target.getWidth(), target.getHeight()));
        animator.setDuration(duration).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }
        });
        animator.setInterpolator(interpolator);
        animator.start();
    }

    @Override
    public void animateOutView(View target, Point point, long duration, AnimationEndListener listener) {
        Animator animator = ViewAnimationUtils.createCircularReveal(target, point.x, point.y,
                Math.max(target.getWidth(), target.getHeight()), 0);
        animator.setDuration(duration).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(View.INVISIBLE);
                listener.onAnimationEnd();
            }
        });
        animator.setInterpolator(interpolator);
        animator.start();
    }
}
