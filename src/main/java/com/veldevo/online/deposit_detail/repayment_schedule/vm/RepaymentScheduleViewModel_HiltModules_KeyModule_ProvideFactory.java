/*
 * Shares one lazily created instance through InstanceHolder and, on every get(), returns
 * RepaymentScheduleViewModel's fully qualified class name after checking it is not null, so the
 * key string for this view model always comes from KeyModule.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static RepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = RepaymentScheduleViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    public static final class InstanceHolder {
        private static final RepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
