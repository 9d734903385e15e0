/*
 * Holds the two Hilt modules for DetailHistoryViewModel: BindsModule maps it to the ViewModel
 * type, and KeyModule supplies its lookup key.
 */
package com.veldevo.online.history.detail.vm;

import androidx.lifecycle.ViewModel;

public final class DetailHistoryViewModel_HiltModules {
    private DetailHistoryViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(DetailHistoryViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.veldevo.online.history.detail.vm.DetailHistoryViewModel";
        }
    }
}
