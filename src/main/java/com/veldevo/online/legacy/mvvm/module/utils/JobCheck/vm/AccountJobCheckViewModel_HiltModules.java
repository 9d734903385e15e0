/*
 * Holds the view model's Hilt registration: BindsModule binds it as a ViewModel, and KeyModule
 * supplies its key.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import androidx.lifecycle.ViewModel;

public final class AccountJobCheckViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountJobCheckViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the class's fully qualified name written as a literal, so it must change
            // whenever the class moves or is renamed.
            return "com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.AccountJobCheckViewModel";
        }
    }

    private AccountJobCheckViewModel_HiltModules() {
    }
}
