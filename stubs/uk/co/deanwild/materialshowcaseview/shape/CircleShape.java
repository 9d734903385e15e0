// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, deano2390, not served by the registry).
// A small working replacement of the pieces the project calls.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import uk.co.deanwild.materialshowcaseview.target.Target;

public class CircleShape implements Shape {
    private int radius = 200;
    private boolean adjustToTarget = true;
    private int padding;

    public CircleShape(int radius) {
        this.radius = radius;
        adjustToTarget = false;
    }

    public CircleShape(Target target) {
        updateTarget(target);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        adjustToTarget = false;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public void updateTarget(Target target) {
        if (adjustToTarget && target != null) {
            Rect bounds = target.getBounds();
            radius = Math.max(bounds.width(), bounds.height()) / 2;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y) {
        if (radius > 0) canvas.drawCircle(x, y, radius + padding, paint);
    }

    @Override
    public int getWidth() {
        return (radius + padding) * 2;
    }

    @Override
    public int getHeight() {
        return (radius + padding) * 2;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }
}
