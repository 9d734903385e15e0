/*
 * Groups two holders for AccountDetailInformationViewModel. BindsModule declares an abstract
 * method returning it as a ViewModel, and KeyModule returns its fully qualified class name as a
 * string key.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.vm;

import androidx.lifecycle.ViewModel;

public final class AccountDetailInformationViewModel_HiltModules {
    private AccountDetailInformationViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(AccountDetailInformationViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The literal repeats the class's package and name, so it stops matching if the view model
         * is moved or renamed.
         */
        public static String provide() {
            return "com.veldevo.online.modules.account_actions.accountDetailInformantion.vm.AccountDetailInformationViewModel";
        }
    }
}
