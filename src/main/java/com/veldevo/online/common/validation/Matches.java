/*
 * Suspending check of a value, resumed with a Boolean result through the continuation.
 */
package com.veldevo.online.common.validation;

import kotlin.coroutines.Continuation;

public interface Matches<T> {
    Object matches(T t, Continuation<? super Boolean> continuation);
}
