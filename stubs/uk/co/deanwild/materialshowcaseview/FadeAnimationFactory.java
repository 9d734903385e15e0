// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, deano2390, not served by the registry).
// A small working replacement of the pieces the project calls.
package uk.co.deanwild.materialshowcaseview;

import android.graphics.Point;
import android.view.View;

/** Fades the showcase in and out. */
public class FadeAnimationFactory implements IAnimationFactory {
    @Override
    public void animateInView(View target, Point point, long duration, AnimationStartListener listener) {
        target.setAlpha(0f);
        target.animate().alpha(1f).setDuration(duration).withStartAction(listener::onAnimationStart).start();
    }

    @Override
    public void animateOutView(View target, Point point, long duration, AnimationEndListener listener) {
        target.animate().alpha(0f).setDuration(duration).withEndAction(listener::onAnimationEnd).start();
    }
}
