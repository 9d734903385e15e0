/*
 * Paints a white anti-aliased shape behind the layout's content, with a lower edge shaped as a
 * downward-bulging arc. onSizeChanged rebuilds the paint and path for each new size, and onDraw
 * fills that path before the normal drawing.
 */
package com.veldevo.online.ui_component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.veldevo.online.common.R;

public final class CurveBgRelativeLayout extends RelativeLayout {
   private Paint paint;
   private Path path;

   public CurveBgRelativeLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   @Override
   public void onDraw(Canvas canvas) {
      Path curvePath = this.path;
      // Both stay null until the first size change, so any draw before layout paints nothing.
      if (curvePath != null && this.paint != null) {
         Paint fillPaint = this.paint;
         canvas.drawPath(curvePath, fillPaint);
      }
      super.onDraw(canvas);
   }

   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      this.paint = new Paint(1);
      Paint fillPaint = this.paint;
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.colorWhite));
      this.path = new Path();
      float widthF = (float)width;
      float halfWidth = 0.5F * widthF;
      // The oval spans x from -w/2 to 1.5w and y from -0.8h to h, with its centre at (w/2, 0.1h).
      // For example, a 100x200 view gives bounds (-50,-160,150,200), and the arc's lowest point is
      // (50,200).
      float top = -height * 0.8F;
      RectF arcBounds = new RectF(-halfWidth, top, widthF + halfWidth, (float)height);
      Path curvePath = this.path;
      curvePath.lineTo(arcBounds.left, top);
      // A 180° sweep from 0° runs clockwise through the bottom of the oval. Passing false joins
      // the arc to the end of the line instead of starting a new contour.
      curvePath.arcTo(arcBounds, 0.0F, 180.0F, false);
      // Fill everything outside the lower half-oval, leaving a curved edge
      curvePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
   }
}
