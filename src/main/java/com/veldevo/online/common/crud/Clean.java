package com.veldevo.online.common.crud;

import core.Unit;

import coroutines.Continuation;

/**
 * Suspending removal of stored data, completing with Unit.
 */
public interface Clean {
    Object clean(Continuation<? super Unit> continuation);
}
