// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, deano2390, not served by the registry).
// A small working replacement of the pieces the project calls.
package uk.co.deanwild.materialshowcaseview;

import android.graphics.Point;
import android.view.View;

public interface IAnimationFactory {
    void animateInView(View target, Point point, long duration, AnimationStartListener listener);

    void animateOutView(View target, Point point, long duration, AnimationEndListener listener);

    interface AnimationStartListener {
        void onAnimationStart();
    }

    interface AnimationEndListener {
        void onAnimationEnd();
    }
}
