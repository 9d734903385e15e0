/*
 * Combines several HandleError instances into one: Base asks each in array order and stops at the
 * first that reports the error handled.
 */
package com.veldevo.online.common.error;

import kotlin.jvm.internal.Intrinsics;

public interface GlobalHandleError extends HandleError {

    public final class Base implements GlobalHandleError {

        private final HandleError[] handleError;

        public Base(HandleError... handleError) {
            Intrinsics.checkNotNullParameter(handleError, "handleError");
            this.handleError = handleError;
        }

        @Override
        public boolean handle(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            // Order matters: with handlers A and B that both accept, only A runs; an empty array
            // yields false.
            for (HandleError handleError : this.handleError) {
                if (handleError.handle(error)) {
                    return true;
                }
            }
            return false;
        }
    }
}
