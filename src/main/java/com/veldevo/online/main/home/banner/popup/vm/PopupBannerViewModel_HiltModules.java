/*
 * Holds the Hilt module pieces that register PopupBannerViewModel: BindsModule maps it to the
 * ViewModel type, and KeyModule supplies its fully qualified class name as the map key.
 */
package com.veldevo.online.main.home.banner.popup.vm;

import androidx.lifecycle.ViewModel;

public final class PopupBannerViewModel_HiltModules {
    private PopupBannerViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PopupBannerViewModel popupBannerViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.main.home.banner.popup.vm.PopupBannerViewModel";
        }
    }
}
