/*
 * Suspend-style single operation; the Continuation parameter completes with Unit.
 */
package com.veldevo.online.common.crud;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Clean {
    Object clean(Continuation<? super Unit> continuation);
}
