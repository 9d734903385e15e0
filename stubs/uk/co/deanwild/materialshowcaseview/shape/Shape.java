// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, deano2390, not served by the registry).
// A small working replacement of the pieces the project calls.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import uk.co.deanwild.materialshowcaseview.target.Target;

public interface Shape {
    /** Draws the shape centred on (x, y). */
    void draw(Canvas canvas, Paint paint, int x, int y);

    void updateTarget(Target target);

    int getWidth();

    int getHeight();

    void setPadding(int padding);
}
