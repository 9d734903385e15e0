package com.veldevo.online.callbacks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Both methods take a Continuation and return Object, so they are suspending calls seen from the
 * Java side.
 */
public interface PagingSourceCallback {

    Object loadingState(boolean loading, Continuation<? super Unit> continuation);

    Object onErrorResponse(Throwable error, Continuation<? super Unit> continuation);

}
