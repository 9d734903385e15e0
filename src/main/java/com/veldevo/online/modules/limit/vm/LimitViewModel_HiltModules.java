/*
 * Groups the two binding pieces for LimitViewModel. One provides its fully qualified class name as
 * a key string, and the other binds it as a ViewModel. Private constructors keep these holders
 * from being created.
 */
package com.veldevo.online.modules.limit.vm;

import androidx.lifecycle.ViewModel;

public final class LimitViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.modules.limit.vm.LimitViewModel";
        }
    }

    private LimitViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(LimitViewModel vm);

        private BindsModule() {
        }
    }
}
