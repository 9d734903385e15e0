/*
 * Hilt module holder for TimerViewModel. BindsModule binds it as a ViewModel, and KeyModule
 * returns its fully qualified class name as the lookup key.
 */
package com.veldevo.online.core_ui.vm;

import androidx.lifecycle.ViewModel;

public final class TimerViewModel_HiltModules {

    private TimerViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TimerViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.core_ui.vm.TimerViewModel";
        }
    }
}
