package com.veldevo.online.common.crud;

import coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

/**
 * Suspending read that yields a flow rather than a single value.
 */
public interface Read<T> {
    Object read(Continuation<? super h_2> continuation);
}
