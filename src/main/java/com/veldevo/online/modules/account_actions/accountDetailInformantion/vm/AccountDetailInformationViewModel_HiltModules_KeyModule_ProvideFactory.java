package com.veldevo.online.modules.account_actions.accountDetailInformantion.vm;

import b2.e_2;

import f9.a_2;

/**
 * Exposes the map key for the view model; stateless, so one shared instance is used.
 */
public final class AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AccountDetailInformationViewModel_HiltModules.KeyModule.provide();
        // Fails immediately if the key is null rather than inserting a null map key.
        e_2.f(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailInformationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
