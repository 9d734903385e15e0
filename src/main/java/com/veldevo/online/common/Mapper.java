package com.veldevo.online.common;

import kotlin.coroutines.Continuation;

/**
 * Converts a source value to a result inside a suspending call; the result is delivered through
 * the continuation.
 */
public interface Mapper<S, R> {

    Object map(S s, Continuation<? super R> continuation);

    /**
     * Mapper whose result is only completion, with no value.
     */
    public interface Unit<T> extends Mapper<T, kotlin.Unit> {
    }
}
