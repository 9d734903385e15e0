package com.veldevo.online.common.crud;

import core.Unit;

import coroutines.Continuation;

/**
 * Suspending removal of all stored data, completing with Unit.
 */
public interface CleanAlL {
    Object cleanAll(Continuation<? super Unit> continuation);
}
