/*
 * Groups two module holders for AccountActionsFragmentViewModel. BindsModule binds the concrete
 * view model to the ViewModel type. KeyModule returns the view model's fully qualified class name
 * as a string key.
 */
package com.veldevo.online.modules.account_actions.vm;

import androidx.lifecycle.ViewModel;

public final class AccountActionsFragmentViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountActionsFragmentViewModel accountActionsFragmentViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The string matches the view model's fully qualified class name; it has to change if
            // that class is renamed or moved.
            return "com.veldevo.online.modules.account_actions.vm.AccountActionsFragmentViewModel";
        }
    }

    private AccountActionsFragmentViewModel_HiltModules() {
    }
}
