/*
 * Provider for the view model key string. Both get and the static provide read KeyModule.provide
 * and pass the result through the null check before returning it. create returns one shared
 * instance kept in InstanceHolder rather than building a new factory.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code;

import dagger.internal.Preconditions;

public final class ConfirmSmsCodeDialogVM_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    @Override
    public String get() {
        return provide();
    }

    public static ConfirmSmsCodeDialogVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String s = ConfirmSmsCodeDialogVM_HiltModules.KeyModule.provide();
        // The key is passed to Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(s);
        return s;
    }

    public static final class InstanceHolder {
        /**
         * INSTANCE is private and read only by create, so it is built when create first touches
         * InstanceHolder.
         */
        private static final ConfirmSmsCodeDialogVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmSmsCodeDialogVM_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
