// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, deano2390, not served by the registry).
// A small working replacement: an overlay added to the activity's window that dims everything but a hole
// around the target, shows the content text and a dismiss button, and hides on a tap. A single-use showcase
// is shown once per id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.shape.CircleShape;
import uk.co.deanwild.materialshowcaseview.shape.Shape;
import uk.co.deanwild.materialshowcaseview.target.Target;

public class MaterialShowcaseView extends FrameLayout implements View.OnTouchListener {
    private Target target;
    private Shape shape;
    private IAnimationFactory animationFactory;
    private int shapePadding = 10;
    private int maskColour = Color.parseColor("#dd335075");
    private long delay;
    private long fadeDuration = 300;
    private boolean dismissOnTouch;
    private PrefsManager prefsManager;
    private boolean shown;

    private final LinearLayout contentBox;
    private final TextView contentText;
    private final Button dismissButton;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap maskBitmap;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setVisibility(INVISIBLE);
        setOnTouchListener(this);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        contentBox.setPadding(pad, pad, pad, pad);
        contentText = new TextView(context);
        contentText.setTextColor(Color.WHITE);
        contentBox.addView(contentText);
        dismissButton = new Button(context);
        dismissButton.setVisibility(GONE);
        dismissButton.setOnClickListener(v -> hide());
        contentBox.addView(dismissButton);
        addView(contentBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTarget(Target target) {
        this.target = target;
        if (shape != null) shape.updateTarget(target);
    }

    public Target getTarget() {
        return target;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }

    public void setAnimationFactory(IAnimationFactory factory) {
        animationFactory = factory;
    }

    public IAnimationFactory getAnimationFactory() {
        return animationFactory;
    }

    public void setShapePadding(int padding) {
        shapePadding = padding;
    }

    public int getShapePadding() {
        return shapePadding;
    }

    public void setContentText(CharSequence text) {
        contentText.setText(text);
    }

    public void setDismissText(CharSequence text) {
        dismissButton.setText(text);
        dismissButton.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setMaskColour(int colour) {
        maskColour = colour;
    }

    public void setDelay(long delayMillis) {
        delay = delayMillis;
    }

    public void setFadeDuration(long durationMillis) {
        fadeDuration = durationMillis;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    /** Shows this showcase only once for the given id. */
    public void singleUse(String showcaseId) {
        prefsManager = new PrefsManager(getContext(), showcaseId);
    }

    public boolean hasFired() {
        return prefsManager != null && prefsManager.hasFired();
    }

    /** Returns false when a single-use showcase was already shown. */
    public boolean show(Activity activity) {
        if (hasFired()) return false;
        if (shape == null) shape = new CircleShape(target);
        if (animationFactory == null) animationFactory = new FadeAnimationFactory();
        shape.setPadding(shapePadding);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(() -> {
            if (getParent() == null) return;
            shown = true;
            setVisibility(VISIBLE);
            animationFactory.animateInView(this, targetPoint(), fadeDuration, () -> { });
        }, delay);
        return true;
    }

    public void hide() {
        if (prefsManager != null) prefsManager.setFired();
        animationFactory.animateOutView(this, targetPoint(), fadeDuration, this::removeFromWindow);
    }

    private void removeFromWindow() {
        setVisibility(INVISIBLE);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    private Point targetPoint() {
        return target != null ? target.getPoint() : new Point(getWidth() / 2, getHeight() / 2);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // the text goes below the target when the target is in the top half, above it otherwise
        if (target == null || shape == null) return;
        Point point = target.getPoint();
        int[] origin = new int[2];
        getLocationInWindow(origin);
        int y = point.y - origin[1];
        int half = shape.getHeight() / 2;
        LayoutParams lp = (LayoutParams) contentBox.getLayoutParams();
        if (y < getHeight() / 2) {
            lp.gravity = Gravity.TOP;
            lp.topMargin = y + half;
            lp.bottomMargin = 0;
        } else {
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = getHeight() - y + half;
            lp.topMargin = 0;
        }
        contentBox.setLayoutParams(lp);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shown && getWidth() > 0 && getHeight() > 0) {
            if (maskBitmap == null || maskBitmap.getWidth() != getWidth() || maskBitmap.getHeight() != getHeight()) {
                if (maskBitmap != null) maskBitmap.recycle();
                maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas mask = new Canvas(maskBitmap);
            mask.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mask.drawColor(maskColour);
            if (target != null && shape != null) {
                Point point = target.getPoint();
                int[] origin = new int[2];
                getLocationInWindow(origin);
                shape.draw(mask, erasePaint, point.x - origin[0], point.y - origin[1]);
            }
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (dismissOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
            v.performClick();
        }
        return true;
    }
}
