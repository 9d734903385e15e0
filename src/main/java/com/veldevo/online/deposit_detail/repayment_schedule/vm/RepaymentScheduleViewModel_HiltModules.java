/*
 * Same pair of nested classes as the history variant, for RepaymentScheduleViewModel: one abstract
 * binding of the view model as ViewModel and one key holding its class name.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.vm;

import androidx.lifecycle.ViewModel;

public final class RepaymentScheduleViewModel_HiltModules {
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RepaymentScheduleViewModel repaymentScheduleViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return RepaymentScheduleViewModel.class.getName();
        }
    }

    private RepaymentScheduleViewModel_HiltModules() {
    }
}
