/*
 * Mutable slot for a child's running settle animator. SettleListener sets it on start and clears
 * it on end, and DragTouchListener ends it.
 */
package app.drag;

import android.animation.ValueAnimator;

public final class AnimatorHolder {
	public ValueAnimator animator;
}
