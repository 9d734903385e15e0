/*
 * Groups two module holders for CardSwipeFragmentViewModel. BindsModule binds the concrete view
 * model to the ViewModel type. KeyModule returns the view model's fully qualified class name as
 * its string key.
 */
package com.veldevo.online.modules.account_actions.vm;

import androidx.lifecycle.ViewModel;

public final class CardSwipeFragmentViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CardSwipeFragmentViewModel cardSwipeFragmentViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Matches the view model's fully qualified class name; it has to change if that class
            // is renamed or moved.
            return "com.veldevo.online.modules.account_actions.vm.CardSwipeFragmentViewModel";
        }
    }

    private CardSwipeFragmentViewModel_HiltModules() {
    }
}
