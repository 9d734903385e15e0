/*
 * Fixed-width bit field in a step chain: emit appends the low bitCount bits of value, and both are
 * narrowed to short on construction.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public final class BitRun extends Step {
	public final short value;
	public final short bitCount;

	public BitRun(Step previous, int value, int bitCount) {
		super(previous);
		this.value = (short) value;
		this.bitCount = (short) bitCount;
	}

	@Override
	public final void emit(BitArray bitWriter, byte[] buffer) {
		bitWriter.appendBits(value, bitCount);
	}

	@Override
	public final String toString() {
		// A 1 placed above the top bit keeps leading zeros, and substring(1) drops it again: value
		// 5 with bitCount 4 gives 10101, which prints as <0101>.
		return '<' + Integer.toBinaryString((1 << bitCount) | (value & ((1 << bitCount) - 1)) | (1 << bitCount)).substring(1) + '>';
	}
}
