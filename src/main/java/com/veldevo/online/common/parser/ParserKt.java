/*
 * Calling this from Java always throws in Intrinsics.throwUndefinedForReified; the trailing throw
 * null is never reached.
 */
package com.veldevo.online.common.parser;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ParserKt {
    public static final <T> Object fromString(Parser parser, String json, Continuation<? super T> continuation) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
