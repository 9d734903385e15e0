package com.veldevo.online.deposit_detail.repayment_schedule.callbacks;

import g9.m_2;

import k9.g_2;

/**
 * Callbacks are suspending; each takes a continuation as its last parameter.
 */
public interface RepaymentScheduleCallback {
    Object loadingResult(boolean z, g_2<? super m_2> continuation);

    Object onErrorResult(String str, g_2<? super m_2> continuation);
}
