/*
 * Starts a drag when a touch goes down on a child. On masked action 0 (ACTION_DOWN) with no drag
 * under way, it fills the layout's shared DragState with a bitmap snapshot of the child plus its
 * index, top and height. It returns false, so the event is never consumed and the child and other
 * handlers still receive it.
 */
package app.drag;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.jmedeisis.draglinearlayout.DragLinearLayout;

public final class DragTouchListener implements View.OnTouchListener {
	public final View child;
	public final DragLinearLayout layout;

	public DragTouchListener(DragLinearLayout layout, View view) {
		this.layout = layout;
		child = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (MotionEventCompat.getActionMasked(event) == 0) {
			DragState state = this.layout.d;
			// A down event while dragging is set leaves the state untouched.
			if (!state.dragging) {
				int startIndex = this.layout.indexOfChild(child);
				ValueAnimator activeAnimator = this.layout.c.get(startIndex).animator;
				// A settle animation still running in this child's slot is finished first, so the
				// child is at rest and its end listener has cleared the slot.
				if (activeAnimator != null) {
					activeAnimator.end();
				}

				state.dragged = this.child;
				state.originalVisibility = this.child.getVisibility();
				DragLinearLayout parentLayout = state.parent;
				int top = child.getTop();
				int left = child.getLeft();
				// createBitmap rejects a zero width or height, so this path needs a child that has
				// been laid out.
				Bitmap bitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
				child.draw(new Canvas(bitmap));
				BitmapDrawable drawable = new BitmapDrawable(parentLayout.getResources(), bitmap);
				// The bounds match the child's rectangle in parent coordinates: left 0, top 120
				// and a 300 by 80 child give 0,120 to 300,200.
				drawable.setBounds(new Rect(left, top, left + child.getWidth(), top + child.getHeight()));
				state.dragDrawable = drawable;
				state.position = startIndex;
				state.originalTop = child.getTop();
				state.draggedHeight = child.getHeight();
				state.scrollBase = 0;
				state.dragOffset = 0;
				state.settleAnimator = null;
				// dragging is set last, after every other field is filled.
				state.dragging = true;
			}
		}
		return false;
	}
}
