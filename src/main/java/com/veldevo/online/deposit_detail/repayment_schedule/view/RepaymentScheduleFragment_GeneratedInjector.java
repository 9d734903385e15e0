/*
 * Contract for a component able to inject dependencies into a RepaymentScheduleFragment.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.view;

public interface RepaymentScheduleFragment_GeneratedInjector {
    void injectRepaymentScheduleFragment(RepaymentScheduleFragment repaymentScheduleFragment);
}
