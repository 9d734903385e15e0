/*
 * Holds the Hilt binding and key modules for HelloUserViewModel. Both have private constructors
 * and expose only a static key and an abstract binding.
 */
package com.veldevo.online.modules.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class HelloUserViewModel_HiltModules {
    private HelloUserViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds HelloUserViewModel as a plain ViewModel.
         */
        public abstract ViewModel binds(HelloUserViewModel helloUserViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.veldevo.online.modules.authentication.vm.HelloUserViewModel";
        }
    }
}
