/*
 * Failure callback for the token push; it discards the error it receives.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError

internal suspend fun pushFireBaseTokenError(it: ResponseError?) {
    // Errors are ignored.
}
