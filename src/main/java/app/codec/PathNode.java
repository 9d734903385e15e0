/*
 * Immutable cost node for choosing an encoding path. Each node holds the step chain built so far,
 * the current mode, a count of pending bytes not yet turned into a CopyRange, and the running bit
 * total. The with* methods return new nodes that extend the chain with BitRun steps, and
 * flushRange turns pending bytes into a CopyRange. isCheaperThan compares two nodes. LATCH_CODES
 * entries pack a bit count in the high 16 bits and the value in the low 16.
 */
package app.codec;

public final class PathNode {
	/**
	 * Starting node: the empty chain, mode 0, no pending bytes and zero bits.
	 */
	public static final PathNode ROOT = new PathNode(Step.EMPTY, 0, 0, 0);
	public final int bits;
	public final int bytes;
	public final int mode;

	public final Step step;

	public PathNode(Step step, int mode, int bytes, int bits) {
		this.step = step;
		this.mode = mode;
		this.bytes = bytes;
		this.bits = bits;
	}

	public final PathNode withLiteral(int i) {
		Step step = this.step;
		int mode = this.mode;
		int bits = this.bits;
		// Modes 4 and 2 first latch to mode 0 before a byte is queued; every other mode keeps its
		// current mode.
		if (mode == 4 || mode == 2) {
			int coder = CodeTables.LATCH_CODES[mode][0];
			step = new BitRun(step, coder & 0xFFFF, coder >> 16);
			mode = 0;
			bits += coder >> 16;
		}

		int len = bytes;
		// The first byte and the 32nd byte cost 18 bits, the 63rd costs 9, and every other byte
		// costs 8. Only bits changes here; no step is added until flushRange runs.
		if (len == 0 || len == 31) {
			len = bytes + 1;
			bits += 18;
		} else if (len == 62) {
			len = bytes + 1;
			bits += 9;
		} else {
			len = bytes + 1;
			bits += 8;
		}
		// Once 2078 bytes are pending, the run is closed at i + 1, the position just past byte i.
		return (len == 2078) ? new PathNode(step, mode, len, bits).flushRange(i + 1) : new PathNode(step, mode, len, bits);
	}

	/**
	 * index is the position just past the last pending byte, so bytes 3 with index 10 gives a
	 * CopyRange over 7..9. bits already includes the cost, so only the count resets.
	 */
	public final PathNode flushRange(int index) {
		if (bytes == 0) return this;
		return new PathNode(
			new CopyRange(step, index - bytes, bytes), mode,
			0, bits
		);
	}

	/**
	 * Adds the latch cost to the other node's mode, then the header cost gap for pending bytes.
	 * The tiers are 0, 10, 20 or 21 bits for 0, 1-31, 32-62 and over 62 bytes, so own 0 against
	 * other's 5 adds 10. Holding more bytes than a non-empty other adds 10. Ties count as cheaper.
	 */
	public final boolean isCheaperThan(PathNode pathNode) {
		int modeCoder = CodeTables.LATCH_CODES[mode][pathNode.mode];
		int modeBits = bits + (modeCoder >> 16);
		if (bytes < pathNode.bytes) {
			modeBits += (pathNode.bytes > 0 ? (pathNode.bytes > 31 ? (pathNode.bytes > 62 ? 21 : 20) : 10) : 0) - (bytes > 62 ? 21 : (bytes > 31 ? 20 : (bytes > 0 ? 10 : 0)));
		} else if (bytes > pathNode.bytes && pathNode.bytes > 0) {
			modeBits += 10;
		}
		return modeBits <= pathNode.bits;
	}

	public final PathNode withMatch(int callMode, int distance) {
		int bits = this.bits;
		Step step = this.step;
		int currentMode = this.mode;
		// Pending bytes are not flushed here; the new node's byte count is simply zero.
		if (callMode != currentMode) {
			int coder = CodeTables.LATCH_CODES[currentMode][callMode];
			step = new BitRun(step, coder & 0xFFFF, coder >> 16);
			bits += coder >> 16;
		}

		int bitCount;
		// The width follows the target mode: 4 bits in mode 2, otherwise 5.
		if (callMode == 2) {
			bitCount = 4;
		} else {
			bitCount = 5;
		}

		step = new BitRun(step, distance, bitCount);
		return new PathNode(step, callMode, 0, bits + bitCount);
	}

	/**
	 * Stays in the current mode. It writes a SHIFT_CODES entry, 4 bits wide in mode 2 and 5
	 * otherwise, then distance in 5 bits.
	 */
	public final PathNode withDistance(int mode, int distance) {
		int bitCount;
		if (this.mode == 2) {
			bitCount = 4;
		} else {
			bitCount = 5;
		}

		int code = CodeTables.SHIFT_CODES[this.mode][mode];
		Step step = new BitRun(this.step, code, bitCount);
		step = new BitRun(step, distance, 5);
		return new PathNode(step, this.mode, 0, bits + bitCount + 5);
	}

	@Override
	public final String toString() {
		return String.format("%s bits=%d bytes=%d", CodeTables.MODE_NAMES[mode], bits, bytes);
	}
}
