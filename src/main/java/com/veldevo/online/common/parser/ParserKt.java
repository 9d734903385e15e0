package com.veldevo.online.common.parser;

import coroutines.Continuation;

import kotlinx.coroutines.f0_2;

public final class ParserKt {
    /**
     * Always throws; it cannot parse at run time.
     */
    public static final <T> Object fromString(Parser parser, String str, Continuation<? super T> continuation) {
        f0_2.H();
        throw null;
    }
}
