/*
 * Holds two modules for InvoiceLinkViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.veldevo.online.main.settings.vm;

import androidx.lifecycle.ViewModel;

public final class InvoiceLinkViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InvoiceLinkViewModel invoiceLinkViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is a fixed literal, so it does not follow the class if it is renamed or moved.
         */
        public static String provide() {
            return "com.veldevo.online.main.settings.vm.InvoiceLinkViewModel";
        }
    }

    private InvoiceLinkViewModel_HiltModules() {
    }
}
