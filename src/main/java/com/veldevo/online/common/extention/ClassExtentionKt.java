package com.veldevo.online.common.extention;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ClassExtentionKt {
    /**
     * Always throws; it cannot return a class at run time.
     */
    public static final <T> Class<T> clazz() {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Runs the block only when value is null; the block is checked first even if value is non-null.
     */
    public static final void ifNull(Object value, Function0 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if (value == null) {
            block.invoke();
        }
    }
}
