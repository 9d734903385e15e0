/*
 * Copies a run of input bytes into the bit stream, each as 8 bits after a length header; start and
 * length are narrowed to short.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public final class CopyRange extends Step {
	public final short length;
	public final short start;

	public CopyRange(Step previous, int start, int length) {
		super(previous);
		this.start = (short) start;
		this.length = (short) length;
	}

	@Override
	public final void emit(BitArray bitWriter, byte[] buffer) {
		for (int i = 0; i < length; i++) {
			// A header goes before byte 0, and again before byte 31 when the run is 32 to 62
			// bytes. Length 40 writes 31 and 31, then 31 bytes, then 31 and 9, then 9 bytes. Above
			// 62 there is a single header, and it carries length - 31 in 16 bits.
			if (i == 0 || (i == 31 && length <= 62)) {
				bitWriter.appendBits(31, 5);
				if (length > 62) {
					bitWriter.appendBits(length - 31, 16);
				} else if (i == 0) {
					bitWriter.appendBits(Math.min(length, 31), 5);
				} else {
					bitWriter.appendBits(length - 31, 5);
				}
			}
			bitWriter.appendBits(buffer[start + i], 8);
		}
	}

	@Override
	public final String toString() {
		// The bounds are inclusive: start 7 with length 3 prints <7::9>.
		return "<" + start + "::" + ((start + length) - 1) + '>';
	}
}
