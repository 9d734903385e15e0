package com.veldevo.online.core;

import kotlin.coroutines.Continuation;

public interface Matches<I> {
    /**
     * Suspend check. The result is a Boolean, or the suspended marker.
     */
    Object matches(I input, Continuation<? super Boolean> continuation);
}
