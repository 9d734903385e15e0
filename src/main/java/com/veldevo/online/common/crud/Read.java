/*
 * Suspend-style read whose Continuation yields a Flow of results.
 */
package com.veldevo.online.common.crud;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface Read<T> {
    Object read(Continuation<? super Flow> continuation);
}
