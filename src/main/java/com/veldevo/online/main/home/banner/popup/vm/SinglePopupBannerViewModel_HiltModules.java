/*
 * Holds the Hilt module pieces that register SinglePopupBannerViewModel: BindsModule maps it to
 * the ViewModel type, and KeyModule supplies its fully qualified class name as the map key.
 */
package com.veldevo.online.main.home.banner.popup.vm;

import androidx.lifecycle.ViewModel;

public final class SinglePopupBannerViewModel_HiltModules {
    private SinglePopupBannerViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SinglePopupBannerViewModel singlePopupBannerViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.main.home.banner.popup.vm.SinglePopupBannerViewModel";
        }
    }
}
