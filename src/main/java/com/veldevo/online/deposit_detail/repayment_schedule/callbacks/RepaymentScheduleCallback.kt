/*
 * Lets repayment schedule work report a loading flag and an optional error message from coroutine
 * code.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.callbacks

/**
 * Callbacks are suspending.
 */
interface RepaymentScheduleCallback {
    suspend fun loadingResult(state: Boolean)

    suspend fun onErrorResult(error: String?)
}
