/*
 * Suspend-style cleanAll operation whose Continuation completes with Unit.
 */
package com.veldevo.online.common.crud;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CleanAlL {
    Object cleanAll(Continuation<? super Unit> continuation);
}
