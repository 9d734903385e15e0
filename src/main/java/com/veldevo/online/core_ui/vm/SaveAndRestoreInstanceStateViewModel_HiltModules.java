/*
 * Hilt module holder for SaveAndRestoreInstanceStateViewModel. BindsModule binds the view model
 * into the ViewModel type, and KeyModule supplies its fully qualified class name as the key under
 * which it is looked up.
 */
package com.veldevo.online.core_ui.vm;

import androidx.lifecycle.ViewModel;

public final class SaveAndRestoreInstanceStateViewModel_HiltModules {

    private SaveAndRestoreInstanceStateViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SaveAndRestoreInstanceStateViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel";
        }
    }
}
