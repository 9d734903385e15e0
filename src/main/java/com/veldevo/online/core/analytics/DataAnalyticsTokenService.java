package com.veldevo.online.core.analytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public interface DataAnalyticsTokenService {
    /**
     * Suspend call that hands the token string to the source callback.
     */
    Object token(Function1<? super String, Unit> source , Continuation<? super Unit> continuation);
    Object deleteToken(Continuation<? super Unit> continuation);
}
