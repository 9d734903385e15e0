/*
 * Checked exception type with no message, fields or constructors of its own.
 */
package com.veldevo.online.core.errors;

public final class RefreshAccessTokenException extends Exception {
}
