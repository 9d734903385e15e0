package com.veldevo.online.deposit_detail.repayment_schedule.callbacks

/**
 * Callbacks are suspending.
 */
interface RepaymentScheduleCallback {
    suspend fun loadingResult(z: Boolean)

    suspend fun onErrorResult(str: String?)
}
