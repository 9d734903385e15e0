// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the pie-chart
// pieces the project calls. A small working replacement, not the library: it draws the slices (with minimum
// slice angle, slice space, hole and Y animation), highlights a tapped slice and reports it to the listener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Locale;

public class PieChart extends View {
    private static final float START_ANGLE = 270f;

    private PieData data;
    private final Legend legend = new Legend();
    private Description description = new Description();
    private OnChartValueSelectedListener listener;

    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float minAngleForSlices;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int holeColor = Color.WHITE;

    private float phaseY = 1f;
    private int highlighted = -1;
    private float[] drawAngles = new float[0];

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null, 0);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** Slices narrower than this are widened to it (the library ignores values above 180 / slice count). */
    public void setMinAngleForSlices(float minAngle) {
        minAngleForSlices = Math.max(0f, Math.min(minAngle, 90f));
        invalidate();
    }

    /** Kept for the rotation fling; this replacement has no rotate-by-drag. Clamped to [0, 0.999] as in the library. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** Grows the slices from 0 to their value over the duration. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private PieDataSet dataSet() {
        return data == null ? null : data.getDataSet();
    }

    private void computeAngles(List<PieEntry> entries) {
        int n = entries.size();
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        drawAngles = new float[n];
        if (n == 0 || total == 0f) return;
        float minAngle = n * minAngleForSlices <= 360f ? minAngleForSlices : 0f;
        float offset = 0f;
        float diff = 0f;
        for (int i = 0; i < n; i++) {
            float angle = Math.abs(entries.get(i).getValue()) / total * 360f;
            if (minAngle > 0f && angle < minAngle) {
                offset += minAngle - angle;
                drawAngles[i] = minAngle;
            } else {
                drawAngles[i] = angle;
                if (minAngle > 0f) diff += angle - minAngle;
            }
        }
        if (offset > 0f && diff > 0f) {
            // Take the space given to the small slices away from the big ones, in proportion.
            for (int i = 0; i < n; i++) {
                if (drawAngles[i] > minAngle) drawAngles[i] -= (drawAngles[i] - minAngle) / diff * offset;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null) return;
        List<PieEntry> entries = set.getEntries();
        computeAngles(entries);
        float density = getResources().getDisplayMetrics().density;
        // A fixed 6 dp is both the margin round the pie and how far a highlighted slice moves out;
        // in the library the data set's selection shift sets that distance.
        float shift = 6f * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        if (radius <= 0f) return;
        float spaceDegrees = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float angle = START_ANGLE;
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        for (int i = 0; i < entries.size(); i++) {
            float sweep = drawAngles[i] * phaseY;
            float r = i == highlighted ? radius + shift : radius;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            slicePaint.setColor(set.getColor(i));
            float gap = entries.size() > 1 ? Math.min(spaceDegrees, sweep) : 0f;
            canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, slicePaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.6f;
            float tx = cx + (float) (labelRadius * Math.cos(mid));
            float ty = cy + (float) (labelRadius * Math.sin(mid));
            PieEntry e = entries.get(i);
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total != 0f ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                // Values always print with one decimal here, and a " %" suffix is added whenever
                // percent values are on; the library formats them through a settable value
                // formatter and adds no sign by itself.
                canvas.drawText(String.format(Locale.getDefault(), usePercentValues ? "%.1f %%" : "%.1f", value), tx, ty, textPaint);
                ty += textPaint.getTextSize();
            }
            if (drawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty()) {
                canvas.drawText(e.getLabel(), tx, ty, textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                // The transparent ring takes the hole colour here; the library has its own
                // transparent-circle colour, white unless set.
                holePaint.setColor(holeColor);
                holePaint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
            }
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }
        if (description != null && description.isEnabled() && description.getText() != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - shift, getHeight() - shift, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        // Any ACTION_UP counts as a tap here, even after the finger has moved; the library
        // highlights only on a single tap and uses drags to rotate the pie.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        if (!highlightPerTap || data == null || !data.isHighlightEnabled()) return true;
        performClick();
        int index = sliceAt(event.getX(), event.getY());
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            if (listener != null) listener.onNothingSelected();
        } else {
            highlighted = index;
            PieEntry entry = dataSet().getEntries().get(index);
            if (listener != null) listener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
        }
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null || drawAngles.length == 0) return -1;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) return -1;
        double touchAngle = (Math.toDegrees(Math.atan2(y - cy, x - cx)) - START_ANGLE + 720.0) % 360.0;
        float acc = 0f;
        for (int i = 0; i < drawAngles.length; i++) {
            acc += drawAngles[i] * phaseY;
            if (touchAngle < acc) return i;
        }
        return -1;
    }
}
