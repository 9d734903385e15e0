/*
 * Shared constant array; only the reference is final, so any caller can still change its elements.
 */
package app.drag;

public abstract class DragAttrs {
	public static final int[] ATTRS = new int[]{2130969687, 2130969737};
}
