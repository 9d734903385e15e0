package com.veldevo.online.common.crud;

import coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

/**
 * Suspending read that yields a flow, given a default value to use.
 */
public interface ReadWithDefaultValue<T> {
    Object read(T t, Continuation<? super h_2> continuation);
}
