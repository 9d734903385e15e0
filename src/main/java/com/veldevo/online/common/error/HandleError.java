/*
 * Returns true to claim a Throwable; GlobalHandleError.Base stops at the first claim.
 */
package com.veldevo.online.common.error;

public interface HandleError {
    boolean handle(Throwable th);
}
