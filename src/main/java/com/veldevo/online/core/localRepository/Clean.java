package com.veldevo.online.core.localRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Removes whatever the implementer stores. The result is the store's removal result or a
 * suspension marker.
 */
public interface Clean {
    Object clean(Continuation<? super Flow> continuation);
}
