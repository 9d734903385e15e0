package com.veldevo.online.deposit_detail.repayment_schedule.callbacks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Callbacks are suspending; each takes a continuation as its last parameter.
 */
public interface RepaymentScheduleCallback {
    Object loadingResult(boolean z, Continuation<? super Unit> continuation);

    Object onErrorResult(String str, Continuation<? super Unit> continuation);
}
