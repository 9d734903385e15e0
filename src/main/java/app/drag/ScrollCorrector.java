/*
 * Deferred scroll check that acts only while scrolling is set. It compares layout.k's current
 * scrollY with the value captured at creation. If they differ, it calls layout.a with offset plus
 * the drag's scrollBase; otherwise it does nothing.
 */
package app.drag;

import com.jmedeisis.draglinearlayout.DragLinearLayout;

public final class ScrollCorrector implements Runnable {
	public final int expectedScroll;
	public final int offset;
	public final Object layout;

	public ScrollCorrector(Object dragLinearLayout, int expectedScroll, int offset) {
		layout = dragLinearLayout;
		this.expectedScroll = expectedScroll;
		this.offset = offset;
	}

	@Override
	public final void run() {
		// The layout is held as Object and cast here, so any other type throws ClassCastException
		// when run.
		DragLinearLayout layout = (DragLinearLayout) this.layout;
		if (layout.d.scrolling) {
			int currentScrollPos = layout.k.getScrollY();
			if (expectedScroll != currentScrollPos) {
				layout.a(offset + layout.d.scrollBase);
			}
		}
	}
}
