/*
 * Mutable record of the current drag, shared through the layout by the touch listener and the
 * settle and scroll helpers. -1 marks an unset index, top or height.
 */
package app.drag;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.jmedeisis.draglinearlayout.DragLinearLayout;

public final class DragState {
	public final DragLinearLayout parent;
	public int originalVisibility;
	public boolean dragging;
	public View dragged;
	public BitmapDrawable dragDrawable;
	public int position;
	public int dragOffset;
	public int originalTop;
	public int draggedHeight;
	public int scrollBase;
	public boolean scrolling;
	public ValueAnimator settleAnimator;

	public DragState(DragLinearLayout parentRef) {
		parent = parentRef;
		reset();
	}

	public final void reset() {
		dragging = false;
		// Visibility is restored before originalVisibility is cleared, because that restore reads
		// it.
		if (dragged != null) {
			dragged.setVisibility(originalVisibility);
		}
		dragged = null;
		originalVisibility = -1;
		dragDrawable = null;
		position = -1;
		originalTop = -1;
		draggedHeight = -1;
		scrollBase = 0;
		dragOffset = 0;
		// end() jumps the animator to its final value and runs its end listeners before the
		// reference is dropped.
		if (settleAnimator != null) {
			settleAnimator.end();
		}
		settleAnimator = null;
	}
}
