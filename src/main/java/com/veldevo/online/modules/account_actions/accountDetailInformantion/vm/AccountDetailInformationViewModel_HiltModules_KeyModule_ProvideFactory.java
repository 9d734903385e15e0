/*
 * Serves the view model's string key through a Provider. create always returns one shared factory
 * from a lazily loaded holder. Both get and provide read the key from KeyModule.provide and check
 * it for null.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AccountDetailInformationViewModel_HiltModules.KeyModule.provide();
        // KeyModule.provide returns a non-null literal, so this check never throws here.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * Loaded, with INSTANCE built, only when create first touches it.
     */
    public static final class InstanceHolder {
        private static final AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
