/*
 * Adapts an ErrorHandler to a no-argument function: the id fixed at construction picks which of
 * two static ErrorHandler factories each invoke() call delegates to.
 */
package com.veldevo.online.legacy.util.helpers;

import kotlin.jvm.functions.Function0;

public final class ErrorHandlerDispatcher implements Function0 {
    public final int lambdaId;
    public final ErrorHandler handler;

    public ErrorHandlerDispatcher(ErrorHandler errorHandler, int lambdaId) {
        this.lambdaId = lambdaId;
        this.handler = errorHandler;
    }

    @Override
    public final Object invoke() {
        int id = this.lambdaId;
        ErrorHandler errorHandler = this.handler;
        // Only id 0 selects createLazyValue; every other id, negative ones included, falls through
        // to createOtherLazyValue.
        switch (id) {
            case 0:
                return ErrorHandler.createLazyValue(errorHandler);
            default:
                return ErrorHandler.createOtherLazyValue(errorHandler);
        }
    }
}
