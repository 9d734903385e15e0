/*
 * Suspending validation of a value, resumed with a Boolean result through the continuation.
 */
package com.veldevo.online.common.validation;

import kotlin.coroutines.Continuation;

public interface Validation<T> {
    Object validate(T t, Continuation<? super Boolean> continuation);
}
