/*
 * Groups two holders tied to HomeCashBackFragmentViewModel. BindsModule declares a method that
 * returns the view model typed as a ViewModel, and KeyModule returns the class's fully qualified
 * name as a string key. Every class here has a private constructor, so none is ever instantiated.
 */
package com.veldevo.online.main.home.cashback.vm;

import androidx.lifecycle.ViewModel;

public final class HomeCashBackFragmentViewModel_HiltModules {
    private HomeCashBackFragmentViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HomeCashBackFragmentViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.main.home.cashback.vm.HomeCashBackFragmentViewModel";
        }
    }
}
