package com.veldevo.online.core.localRepository;

import coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

/**
 * Removes whatever the implementer stores. The result is the store's removal result or a
 * suspension marker.
 */
public interface Clean {
    Object clean(Continuation<? super h_2> continuation);
}
