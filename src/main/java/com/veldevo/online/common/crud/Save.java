package com.veldevo.online.common.crud;

import core.Unit;

import coroutines.Continuation;

/**
 * Suspending write of one value, completing with Unit.
 */
public interface Save<T> {
    Object save(T t, Continuation<? super Unit> continuation);
}
