package com.veldevo.online.core;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class ExtentionKt {
    // Reified inline function in Kotlin; cannot be called directly
    public static final <T> Class<T> clazz() {
        throw new UnsupportedOperationException();
    }

    // Reified inline function in Kotlin; cannot be called directly
    public static final <T> Type type() {
        throw new UnsupportedOperationException();
    }

    /**
     * Goes through String.valueOf so BigDecimal gets the shortest decimal form, not the binary
     * expansion. For example, 0.1 gives "0.1" and 1.0E7 gives "10000000". NaN or infinity throws
     * NumberFormatException.
     */
    public static final String toAmount(double $this$toAmount) {
        String string = new BigDecimal(String.valueOf($this$toAmount)).toPlainString();
        return string;
    }
}
