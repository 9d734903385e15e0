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
     * Runs the block only when obj is null; the block is checked first even if obj is non-null.
     */
    public static final void ifNull(Object obj, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "block");
        if (obj == null) {
            function0.invoke();
        }
    }
}
