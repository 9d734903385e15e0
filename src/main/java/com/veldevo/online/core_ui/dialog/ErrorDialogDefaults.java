/*
 * Forwards a call to ErrorDialog.handle while letting the caller leave out any of the three
 * trailing callbacks. Bits in defaultsMask choose which callbacks are replaced by null, and a
 * non-null superMarker is rejected with UnsupportedOperationException.
 */
package com.veldevo.online.core_ui.dialog;

import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError;
import com.veldevo.online.core_ui.navigation.Navigation;

import kotlin.jvm.functions.Function0;

public abstract class ErrorDialogDefaults {
    public static void handle$default(
            ErrorDialog errorDialog,
            ResponseError responseError,
            Navigation navigation,
            Function0 firstCallback,
            Function0 secondCallback,
            Function0 thirdCallback,
            int defaultsMask,
            Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: handle");
        }
        // Bit 4 clears the first callback, 8 the second and 16 the third; for example a mask of 12
        // passes null, null and thirdCallback.
        errorDialog.handle(
                responseError,
                navigation,
                (defaultsMask & 4) != 0 ? null : firstCallback,
                (defaultsMask & 8) != 0 ? null : secondCallback,
                (defaultsMask & 16) != 0 ? null : thirdCallback);
    }
}
