/*
 * Contract for a schedule item view that is filled from one RepaymentScheduleTransactionsModel
 * through setData.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.custom_view;

import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleTransactionsModel;

public interface IItemRepaymentSchedule {
    void setData(RepaymentScheduleTransactionsModel repaymentScheduleTransactionsModel);
}
