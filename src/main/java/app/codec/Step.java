/*
 * Base of a singly linked chain of encoding steps, newest first through previous; each subclass
 * appends its own bits in emit.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public abstract class Step {
	public static final BitRun EMPTY = new BitRun(null, 0, 0);

	public final Step previous;

	public Step(Step previous) {
		this.previous = previous;
	}

	public abstract void emit(BitArray bitWriter, byte[] buffer);
}
