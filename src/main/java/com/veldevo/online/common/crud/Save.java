/*
 * Suspend-style save of one T value, completing with Unit.
 */
package com.veldevo.online.common.crud;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Save<T> {
    Object save(T t, Continuation<? super Unit> continuation);
}
