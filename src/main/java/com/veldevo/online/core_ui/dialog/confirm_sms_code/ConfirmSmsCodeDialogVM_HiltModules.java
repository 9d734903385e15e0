/*
 * Groups two nested holders for the dialog's view model: BindsModule declares binds, which exposes
 * ConfirmSmsCodeDialogVM as a ViewModel, and KeyModule returns the view model's fully qualified
 * class name as a key string.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code;

import androidx.lifecycle.ViewModel;

public final class ConfirmSmsCodeDialogVM_HiltModules {

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(ConfirmSmsCodeDialogVM vm);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialogVM";
        }
    }

    private ConfirmSmsCodeDialogVM_HiltModules() {
    }
}
