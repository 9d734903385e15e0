/*
 * Suspend-style read taking a T default and yielding a Flow.
 */
package com.veldevo.online.common.crud;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ReadWithDefaultValue<T> {
    Object read(T t, Continuation<? super Flow> continuation);
}
