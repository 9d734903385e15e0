/*
 * One-shot pre-draw hook run after the layout moves the dragged child. It recomputes the drag
 * offset from the child's new top and, if a settle animation is in flight, cancels it and calls
 * layout.b.
 */
package app.drag;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.jmedeisis.draglinearlayout.DragLinearLayout;

public final class SettleUpdater implements ViewTreeObserver.OnPreDrawListener {
	public final DragLinearLayout layout;
	public final ViewTreeObserver observer;

	public SettleUpdater(DragLinearLayout layout, ViewTreeObserver observer) {
		this.layout = layout;
		this.observer = observer;
	}

	@Override
	public final boolean onPreDraw() {
		observer.removeOnPreDrawListener(this);
		// Keeps the drawn position fixed: originalTop 300, new top 200 and scrollBase 10 give
		// dragOffset 110. dragged must be non-null here.
		layout.d.dragOffset = layout.d.originalTop - layout.d.dragged.getTop() + layout.d.scrollBase;
		if (layout.d.settleAnimator != null) {
			Log.d("DragLinearLayout", "Updating settle animation");
			// Listeners are stripped before cancel, so the old animation's end callbacks do not
			// run.
			layout.d.settleAnimator.removeAllListeners();
			layout.d.settleAnimator.cancel();
			layout.b();
		}
		return true;
	}
}
