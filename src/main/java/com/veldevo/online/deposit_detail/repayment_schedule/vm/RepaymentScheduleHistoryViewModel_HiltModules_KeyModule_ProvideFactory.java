/*
 * Provider of the history view model's key string; get() and the static provide() both return
 * KeyModule's class name after a null check. create() always returns one shared instance, held in
 * InstanceHolder so it is made lazily on first use under class-initialization rules.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepaymentScheduleHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static RepaymentScheduleHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = RepaymentScheduleHistoryViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    public static final class InstanceHolder {
        private static final RepaymentScheduleHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepaymentScheduleHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
