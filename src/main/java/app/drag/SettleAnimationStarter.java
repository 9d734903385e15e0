/*
 * One-shot pre-draw hook that animates a moved child from its old y to its new layout top. It
 * registers a SettleListener so the layout's per-index animator slot tracks the run.
 */
package app.drag;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jmedeisis.draglinearlayout.DragLinearLayout;

public final class SettleAnimationStarter implements ViewTreeObserver.OnPreDrawListener {
	public final int index;
	public final DragLinearLayout layout;
	public final float startY;
	public final ViewTreeObserver observer;
	public final View view;

	public SettleAnimationStarter(DragLinearLayout layout, ViewTreeObserver viewTreeObserver, View view, float startY, int index) {
		this.layout = layout;
		this.observer = viewTreeObserver;
		this.view = view;
		this.startY = startY;
		this.index = index;
	}

	@Override
	public final boolean onPreDraw() {
		// The listener is removed first, so the animation is set up on the next frame only, not on
		// every frame.
		observer.removeOnPreDrawListener(this);
		ObjectAnimator animator = ObjectAnimator.ofFloat(
			view, "y",
			startY, view.getTop()
		);

		float distanceMovedInPx = (float) view.getTop() - startY;
		// The duration scales with distance divided by layout.a and is clamped to 150..300 ms.
		// With layout.a 40, 60 px gives 225 ms, while 20 px gives 75, which is raised to 150.
		long correctDuration = Math.min(
			300L,
			Math.max(150L, (long) (Math.abs(distanceMovedInPx) * 150.0F / layout.a))
		);
		animator = animator.setDuration(correctDuration);
		animator.addListener(new SettleListener(this, animator));
		animator.start();
		// Returning true lets this frame draw, with the animation already started.
		return true;
	}
}
